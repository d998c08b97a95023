/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;

/** Forwards to the channel's user adapter. */
public class User {
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		Sdk.factory().adtUser().login(activity);
	}

	public void logout(Activity activity) {
		Sdk.factory().adtUser().logout(activity);
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
		Sdk.factory().adtUser().setGameRoleInfo(activity, roleInfo, isCreate);
	}
}
