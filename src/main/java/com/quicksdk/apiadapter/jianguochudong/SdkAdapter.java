/*
 * Bridges the QuickSDK shell's setup and exit calls to HuosdkManager. init sets orientation and
 * login mode, starts the channel SDK and routes its result to initSuccessed or initFailed, which
 * forward to the shell's init notifier when one is set. It also registers the channel logout
 * listener, which hands results to UserAdapter. Exceptions in init or exit go to ExCollector
 * before the matching failure notifier runs.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLogoutListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter{
	
	/**
	 * Copied from ActivityAdapter.logTag when this class initializes, so the adapters log under
	 * one tag.
	 */
	static String logTag = ActivityAdapter.logTag;
	/**
	 * Never assigned after this point, so isShowExitDialog always answers false.
	 */
	private boolean showExitDialog = false;
	// 单例
	private static class AdapterHolder{
		/**
		 * Built once, when getInstance first touches the holder class, because JVM class
		 * initialization runs only once.
		 */
		static SdkAdapter instance = new SdkAdapter();

		private AdapterHolder() {}
	}
	public static SdkAdapter getInstance(){
		return AdapterHolder.instance;
	}
	/**
	 * SDK版本号
	 */
	@Override
	public String getChannelSdkVersion() {
		return "8.2";
	}

	/**
	 * SDK子版本号
	 */
	@Override
	public String getSdkSubVersion() {
		return "15";
	}
	
	/**
	 * 检查更新
	 * @param activity
	 */
	@Override
	public void checkUpdate(Activity activity) {

	}
	
	/**
	 * 是否显示退出游戏对话框
	 * @return true or false
	 */
	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}
	
	/**
	 * 退出游戏SDK
	 * @param activity
	 */
	@Override
	public void exit(Activity activity) {
		android.util.Log.d(logTag,"exit");
		// No channel SDK call is made here; success goes straight to the exit notifier, and the
		// catch only sees failures thrown by that notification.
		try {
			// 退出成功
			exitSuccessed();
		} catch (Exception e) {
			// 异常数据上报
			ExCollector.reportError(e, ExNode.EXIT);
			// 退出失败
			exitFailed(e);
		}
	}
	/**
	 * 初始化游戏SDK
	 * @param activity
	 */
	@Override
	public void init(Activity activity) {
		android.util.Log.d(logTag,"init");
		try {
			// Portrait is chosen only when the configured screenOrientation is exactly "portrait";
			// "landscape" or any other value passes false.
			HuosdkManager.getInstance()
					.setScreenOrientation((AppConfig.getInstance()
							.getConfigValue("screenOrientation")).equals("portrait"));
			HuosdkManager.getInstance().setDirectLogin(false);
			// The error callback joins code and message, so code 1 with message x reaches the
			// shell as "code=1; msg=x".
			HuosdkManager.getInstance().initSdk(activity, new OnInitSdkListener() {

                        @Override
                        public void initSuccess(String code, String msg) {
							initSuccessed();
                        }

                        @Override
                        public void initError(String code, String msg) {
							initFailed("code="+code+"; msg="+msg);
                        }
                    });
					// Registered after initSdk returns, whatever the init result; a successful
					// logout clears the user in UserAdapter and then hides the float view.
					HuosdkManager.getInstance().addLogoutListener(new OnLogoutListener() {

						@Override
						public void logoutSuccess(int type,String code,String msg) {
							android.util.Log.e(
									logTag,
									"登出成功，类型type=" + type + " code="
											+ code + " msg=" + msg);
							UserAdapter.getInstance().logoutSuccessed();
							HuosdkManager.getInstance().removeFloatView();
						}

						@Override
						public void logoutError(int type, String code,String msg) {
							android.util.Log.e(
									logTag,
									"登出失败，类型type=" + type + " code="
											+ code + " msg=" + msg);
							UserAdapter.getInstance().logoutFailed(msg);
						}
					});
		} catch (Exception e) {
			// 异常数据上报
			ExCollector.reportError(e, ExNode.INIT);
			// 初始化失败
			initFailed(e);
		}
	}
	/**
	 * 初始化成功
	 */
	public void initSuccessed(){
		android.util.Log.d(logTag,"init successed");
		if(QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	
	/**
	 * 初始化失败
	 * @param throwable 异常
	 */
	public void initFailed(Throwable throwable) {
		android.util.Log.e(logTag,"init failed");
		// Expects a non-null throwable, since the stack-trace print and getMessage both
		// dereference it; the notifier gets an empty second argument.
		printThrowableInfo(throwable);
		if(QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(),"");
		}
	}
	
	/**
	 * 初始化失败
	 * @param errorMsg 错误消息
	 */
	public void initFailed(String errorMsg) {
		android.util.Log.e(logTag,"init failed:" + errorMsg);
		if(QuickSDK.getInstance().getInitNotifier() != null) {
			// A null message is sent as an empty string, so the notifier never receives null text.
			QuickSDK.getInstance().getInitNotifier().onFailed(errorMsg == null ? "" : errorMsg,"");
		}
	}
	
	/**
	 * 退出游戏SDK成功
	 */
	public void exitSuccessed() {
		android.util.Log.d(logTag,"exit successed");
		if(QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	/**
	 * 退出游戏SDK失败
	 * @param throwable
	 */
	public void exitFailed(Throwable throwable) {
		android.util.Log.e(logTag,"exit failed");
		printThrowableInfo(throwable);
		if(QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(),"");
		}
	}
	
	/**
	 * 退出游戏SDK失败
	 * @param errorMsg 错误消息
	 */
	public void exitFailed(String errorMsg) {
		android.util.Log.e(logTag,"exit failed :" + errorMsg);
		if(QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(errorMsg == null ? "" : errorMsg,"");
		}
	}	
	
	/**
	 * 打印Throwable信息
	 * @param throwable
	 */
	public static void printThrowableInfo(Throwable throwable) {
		android.util.Log.e(logTag,"====printThrowableInfo begin====");
		// The stack trace is rendered into an in-memory buffer so it reaches Logcat as one entry
		// between the begin and end markers.
		StringWriter sw = new StringWriter();  
        PrintWriter pw = new PrintWriter(sw);  
        throwable.printStackTrace(pw);  
        String result = sw.toString();  
		android.util.Log.e(logTag,result);
		android.util.Log.e(logTag,"====printThrowableInfo end====");
	}
	
	
}
