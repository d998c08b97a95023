/*
 * Forwards the host activity's lifecycle callbacks to the channel SDK through HuosdkManager, and
 * otherwise only logs them. onApplicationInit has to run first. It stores the application context
 * that getResId uses and builds logTag, which the other adapters copy when they load. On resume
 * the floating view is shown only if UserAdapter returns user info for the activity. It is removed
 * on pause, and destroy recycles the manager and clears the stored context.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

	/**
	 * Empty until onApplicationInit sets it. Classes that copy it into their own fields at load
	 * time keep the value it had then.
	 */
	public static String logTag = "";
	private static Context applicationContext = null;

	public static ActivityAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * 辅助方法，获得layout文件中定义的内容Id
	 */
	public static int getResId(String name, String defType) {
		// Looks the name up through the context saved by onApplicationInit, so it needs that call
		// to have run and onDestroy not to have cleared the context yet.
		return applicationContext.getResources().getIdentifier(name, defType,
				applicationContext.getPackageName());
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		Log.i(logTag, "onActivityResult");
	}

	@Override
	public void onApplicationInit(Context context) {
		applicationContext = context;
		logTag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.d(logTag, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(logTag, "onCreate");
	}

	@Override
	public void onDestroy(final Activity activity) {
		Log.i(logTag, "onDestroy");
		
		HuosdkManager.getInstance().recycle(); // 释放资源

		applicationContext = null;
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		Log.i(logTag, "onNewIntent");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(logTag, "onPause");
		HuosdkManager.getInstance().removeFloatView();
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(logTag, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(logTag, "onResume");
		if (UserAdapter.getInstance().getUserInfo(activity) != null) {
			// 启动悬浮窗
			HuosdkManager.getInstance().showFloatView();
		}
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(logTag, "onStart");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(logTag, "onStop");
	}

	private static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();
	}
}
