/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
	String callFunction(Activity activity, int functionId);
	void callFunctionWithParams(Activity activity, int functionId, Object... params);
	boolean isFunctionSupported(int function);
	void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack baseCallBack, Object... params);
}
