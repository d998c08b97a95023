/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.UserInfo;

/** The core's extend calls: the caller's way into the channel's extend adapter, and the core's plug-in hook. */
public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() {
		return instance;
	}

	public void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack callBack, Object... params) {
		Sdk.factory().adtExtend().callFunctionWithParamsCallBack(activity, functionId, callBack, params);
	}

	/** The core's own plug-ins are not rebuilt: the call is logged with what it was handed. */
	public void callPlugin(Activity activity, int pluginId, Object... params) {
		StringBuilder sb = new StringBuilder("callPlugin " + pluginId);
		for (Object param : params) {
			if (param instanceof UserInfo) {
				UserInfo user = (UserInfo) param;
				sb.append(" uid=").append(user.getUID()).append(" age=").append(user.getAge())
						.append(" realName=").append(user.getRealName());
			} else {
				sb.append(" ").append(param);
			}
		}
		Log.i("quicksdk", sb.toString());
	}
}
