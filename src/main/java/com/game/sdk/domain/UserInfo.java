/*
 * Plain account name and password pair in public fields, with no checks.
 */
package com.game.sdk.domain;

/**
 * 保存在本地的账号
 */
@NotProguard
public class UserInfo {
    public String username;
    public String password;
}
