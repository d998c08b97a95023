/*
 * Result handed to the game on login, holding the member id and token, the raw result wrapped in
 * ExtInfo, and the real-name data in AuthInfo. Every field is public and assigned as given, null
 * included.
 */
package com.game.sdk.domain;

/**
 * 登录成功时交给游戏的结果
 */
public class LogincallBack {
    public String mem_id;
    public String user_token;
    public ExtInfo extInfo;
    public AuthInfo authInfo;

    public LogincallBack(String mem_id, String user_token, ExtInfo extInfo, AuthInfo authInfo) {
        this.mem_id = mem_id;
        this.user_token = user_token;
        this.extInfo = extInfo;
        this.authInfo = authInfo;
    }

    /**
     * 登录结果的原始数据
     */
    public static class ExtInfo {
        /**
         * Final, so the wrapped result cannot be replaced after construction.
         */
        public final LoginResultBean loginResult;

        public ExtInfo(LoginResultBean loginResult) {
            this.loginResult = loginResult;
        }
    }
}
