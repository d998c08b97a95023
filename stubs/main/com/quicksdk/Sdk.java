/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.utility.AppConfig;

/**
 * init loads the channel's AdapterFactory named by the config, hands the application context to
 * the activity adapter's onApplicationInit, then calls the sdk adapter's init; the other calls
 * forward to the matching adapter.
 */
public class Sdk {
	private static final String TAG = "quicksdk";
	private static final Sdk instance = new Sdk();
	private IAdapterFactory factory;

	public static Sdk getInstance() {
		return instance;
	}

	/** The channel's adapters, once init has loaded them. */
	static IAdapterFactory factory() {
		if (instance.factory == null) {
			throw new IllegalStateException("Sdk.init has not run");
		}
		return instance.factory;
	}

	public void init(Activity activity, String productCode, String productKey) {
		AppConfig.getInstance().load(activity);
		String name = "com.quicksdk.apiadapter." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name")
				+ ".AdapterFactory";
		Log.i(TAG, "init " + productCode + " channel adapter " + name);
		try {
			factory = (IAdapterFactory) Class.forName(name).newInstance();
		} catch (Exception e) {
			Log.e(TAG, "no channel adapter " + name, e);
			if (QuickSDK.getInstance().getInitNotifier() != null) {
				QuickSDK.getInstance().getInitNotifier().onFailed("no channel adapter " + name, "");
			}
			return;
		}
		factory.adtActivity().onApplicationInit(activity.getApplicationContext());
		factory.adtSdk().init(activity);
	}

	public void onCreate(Activity activity) {
		if (factory != null) factory.adtActivity().onCreate(activity);
	}

	public void onRestart(Activity activity) {
		if (factory != null) factory.adtActivity().onRestart(activity);
	}

	public void onStart(Activity activity) {
		if (factory != null) factory.adtActivity().onStart(activity);
	}

	public void onResume(Activity activity) {
		if (factory != null) factory.adtActivity().onResume(activity);
	}

	public void onPause(Activity activity) {
		if (factory != null) factory.adtActivity().onPause(activity);
	}

	public void onStop(Activity activity) {
		if (factory != null) factory.adtActivity().onStop(activity);
	}

	public void onDestroy(Activity activity) {
		if (factory != null) factory.adtActivity().onDestroy(activity);
	}

	public void onNewIntent(Intent intent) {
		if (factory != null) factory.adtActivity().onNewIntent(intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (factory != null) factory.adtActivity().onActivityResult(activity, requestCode, resultCode, data);
	}

	public void exit(Activity activity) {
		factory().adtSdk().exit(activity);
	}
}
