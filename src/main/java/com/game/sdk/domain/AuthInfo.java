/*
 * Plain holder for real-name data passed to the game; the no-argument constructor leaves every
 * field at false or null.
 */
package com.game.sdk.domain;

/**
 * 交给游戏的实名信息
 */
public class AuthInfo {
    public boolean isAuthentication;
    public String birthday;
    public String realname;
    public String idCard;

    public AuthInfo() {
    }

    public AuthInfo(boolean isAuthentication, String birthday, String realname, String idCard) {
        this.isAuthentication = isAuthentication;
        this.birthday = birthday;
        this.realname = realname;
        this.idCard = idCard;
    }
}
