/*
 * Four public fields, which stay 0 or null until they are set.
 */
package com.game.sdk.domain;

/**
 * 登录结果中的实名信息, is_auth为2表示已实名, birthday为yyyyMMdd
 */
public class InnerAuthInfo {
    public int is_auth;
    public String birthday;
    public String real_name;
    public String id_card;
}
