/*
 * Login result with getters but no setters in this class; HuosdkInnerManager stores it as the
 * session and takes the token from getCp_user_token.
 */
package com.game.sdk.domain;

public class LoginResultBean {
    private String mem_id;
    private String cp_user_token;
    private InnerAuthInfo auth_info;

    public String getMem_id() {
        return mem_id;
    }

    public String getCp_user_token() {
        return cp_user_token;
    }

    public InnerAuthInfo getAuth_info() {
        return auth_info;
    }
}
