/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	String getChannelSdkVersion();
	String getSdkSubVersion();
	void checkUpdate(Activity activity);
	boolean isShowExitDialog();
	void exit(Activity activity);
	void init(Activity activity);
}
