/*
 * Keeps the GameRoleInfo last passed to setGameRoleInfo and reads role fields from it with
 * fallbacks, so every getter returns a non-null string. setGameRoleInfo has to be called before
 * the getters; until then each getter logs an error and returns its default. Server name, server
 * id, role name and role id also remember their last non-empty value in static caches. An empty
 * field on a later role object then falls back to that earlier value instead of a fixed default.
 * All of this state is static and shared across the process.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {

	/**
	 * Copied once when the class loads, so it holds ActivityAdapter.logTag as it was at that
	 * moment.
	 */
	private static String logTag = ActivityAdapter.logTag;
	
	private static GameRoleInfo gameRoleInfo = null; 
	private static String cachedServerName = "";
	/**
	 * Last non-empty values seen by the matching getters. They start as "0" for ids and "" for
	 * names, and are returned when the current role object has that field null or empty.
	 */
	private static String cachedServerId = "0";
	private static String cachedRoleName = "";
	private static String cachedRoleId = "0";
	
	/**
	 * 获取游戏币余额
	 */
	public static String getGameBalance() {
		// Balance, level and VIP level fall back to "0" rather than to a cache, so an empty value
		// never carries over from an earlier role.
		String gameBalance = "0";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getGameBalance but not call setGameRoleInfo error");
		} else {
			gameBalance = gameRoleInfo.getGameBalance();
			if (gameBalance == null || "".equals(gameBalance)) {
				gameBalance = "0";
				Log.e(logTag, "gameBalance is empty");
			}
		}
		
		return gameBalance;
	}
	
	/**
	 * 获取游戏角色Id
	 */
	public static String getGameRoleID() {
		// With no role object set, this literal is returned; cachedRoleId is used only when a role
		// object exists but its id is null or empty.
		String gameRoleID = "gameRoleId";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getGameRoleID but not call setGameRoleInfo error");
		} else {
			gameRoleID = gameRoleInfo.getGameRoleID();
			if (gameRoleID == null || "".equals(gameRoleID)) {
				gameRoleID = cachedRoleId;
				Log.e(logTag, "gameRoleID is empty");
			} else {
				cachedRoleId = gameRoleID;
			}
		}
		
		return gameRoleID;
	}

	/**
	 * 获取角色等级
	 */
	public static String getGameRoleLevel() {
		String gameRoleLevel = "0";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getGameRoleLevel but not call setGameRoleInfo error");
		} else {
			gameRoleLevel = gameRoleInfo.getGameRoleLevel();
			if (gameRoleLevel == null || "".equals(gameRoleLevel)) {
				gameRoleLevel = "0";
				Log.e(logTag, "gameRoleLevel is empty");
			}
		}
		
		return gameRoleLevel;
	}
	
	/**
	 * 获取角色名
	 */
	public static String getGameRoleName() {
		String gameRoleName = "";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getGameRoleName but not call setGameRoleInfo error");
			gameRoleName = cachedRoleName;
		} else {
			gameRoleName = gameRoleInfo.getGameRoleName();
			if (gameRoleName == null || "".equals(gameRoleName)) {
				Log.e(logTag, "gameRoleName is empty");
				gameRoleName = cachedRoleName;
			} else {
				cachedRoleName = gameRoleName;
			}
		}
		
		return gameRoleName;
	}
	
	/**
	 * 获取帮派名
	 */
	public static String getPartyName() {
		String partyName = "";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getPartyName but not call setGameRoleInfo error");
		} else {
			partyName = gameRoleInfo.getPartyName();
			if (partyName == null || "".equals(partyName)) {
				// Turns null into the empty string; party name has no cache.
				partyName = "";
				Log.e(logTag, "partyName is empty");
			}
		}
		
		return partyName;
	}
	
	/**
	 * 获取服务器Id
	 */
	public static String getServerID() {
		String serverID = "";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getServerID but not call setGameRoleInfo error");
			// Example: after a role with server id "12", a later call with no role, or with an
			// empty id, returns "12".
			serverID = cachedServerId;
		} else {
			serverID = gameRoleInfo.getServerID();
			if (serverID == null || "".equals(serverID)) {
				Log.e(logTag, "serverID is empty");
				serverID = cachedServerId;
			} else {
				cachedServerId = serverID;
			}
		}
		
		return serverID;
	}

	/**
	 * 获取服务器名
	 */
	public static String getServerName() {
		String serverName = "";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getServerName but not call setGameRoleInfo error");
			serverName = cachedServerName;
		} else {
			serverName = gameRoleInfo.getServerName();
			if (serverName == null || "".equals(serverName)) {
				Log.e(logTag, "serverName is empty");
				serverName = cachedServerName;
			} else {
				cachedServerName = serverName;
			}
		}
		
		return serverName;
	}
	
	/**
	 * 获取vip等级
	 */
	public static String getVipLevel() {
		String vipLevel = "0";
		if (gameRoleInfo == null) {
			Log.e(logTag, "getVipLevel but not call setGameRoleInfo error");
		} else {
			vipLevel = gameRoleInfo.getVipLevel();
			if (vipLevel == null || "".equals(vipLevel)) {
				vipLevel = "0";
				Log.e(logTag, "vipLevel is empty");
			}
		}
		
		return vipLevel;
	}
	
	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		Log.d(logTag, "CheckGameRoleInfo setGameRoleInfo");
		// Replaces the reference only. A null argument sends every getter back to its no-role
		// path.
		gameRoleInfo = roleInfo;
	}
}
