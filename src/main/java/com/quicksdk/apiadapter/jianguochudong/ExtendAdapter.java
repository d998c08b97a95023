/*
 * Supports a single extension function, id 105. It reads the real-name flag and birthday from
 * UserAdapter.loginCallBack.authInfo, maps them to an age bucket and writes age and real-name onto
 * the current user info. It then hands that user info to Extend's plugin call 10086. Both params
 * variants send 105 to submitAuthInfo, but only the callback variant gets the JSON summary back
 * through onSuccess. It relies on a login having filled loginCallBack and on UserAdapter having a
 * user for the activity.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

	/**
	 * Copied when the singleton is constructed, so it keeps the tag as it was then.
	 */
	private String logTag = ActivityAdapter.logTag;

	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public String callFunction(Activity activity, int functionId) {
		Log.d(logTag, "callFunction");
		return "";
	}

	
	@Override
	public void callFunctionWithParams(Activity activity, int functionId, Object... params) {
		if(functionId==105) {
			submitAuthInfo(activity,null);
		}
	}
	
	@Override
	public boolean isFunctionSupported(int function) {
		Log.d(logTag, "isSupportedFunc");
		return function == 105;
	}
	
	private static class AdapterHolder {
		static ExtendAdapter instance = new ExtendAdapter();
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int functionId,
			BaseCallBack baseCallBack, Object... params) {
		if(functionId==105){
			submitAuthInfo(activity, baseCallBack);
		}
	}
	
	private void submitAuthInfo(Activity activity, BaseCallBack baseCallBack) {
		JSONObject jsb = new JSONObject();

		int age = -1;
		String birthday = UserAdapter.loginCallBack.authInfo.birthday;
		boolean realName = UserAdapter.loginCallBack.authInfo.isAuthentication;
		// Age bucket: -1 when real-name verification is false, 0 when the computed age is under
		// 18, otherwise 18. A birthday that DateUtils cannot parse yields -1, which is under 18
		// and so lands in the 0 bucket.
		if(realName == false) {
			Log.d(logTag, "未实名&&年龄"+age);
			age = -1;
		} else {
			age = DateUtils.getInstance().getAgeByBirthday(birthday);
			Log.d(logTag, "已实名&&年龄"+age);
			if(age<18) {
				Log.d(logTag, "已实名&&未成年");
				age = 0;
			} else {
				age = 18;
			}
		}
		
		JSONObject other = new JSONObject();
		// A failed put is only printed. The user info update, plugin call and callback below still
		// run with whichever fields were set.
		try {
			jsb.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
			jsb.put("age", age);
			jsb.put("realName", realName);
			jsb.put("resumeGame", true);
			
			other.put("birthday",birthday);
			jsb.put("other", other);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.d(logTag, jsb.toString());
		
		// Age and realName are stored as strings, e.g. "0" and "true".
		UserAdapter.getInstance().getUserInfo(activity).setAge(age+"");
		UserAdapter.getInstance().getUserInfo(activity).setRealName(realName+"");
		Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));
		if(baseCallBack!=null) {
			baseCallBack.onSuccess(jsb);
		}
		
	}
}
