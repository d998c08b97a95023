/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk.entity;

public class UserInfo {
	private String uID, userName, token, age, realName;

	public String getUID() {
		return uID;
	}

	public void setUID(String uID) {
		this.uID = uID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAge() {
		return age;
	}

	public String getRealName() {
		return realName;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

}
