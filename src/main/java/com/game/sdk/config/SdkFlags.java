/*
 * Holds one global switch, off by default, read as a plain static field.
 */
package com.game.sdk.config;

public class SdkFlags {
    /** 账号是否可以保存在外部数据库 */
    public static boolean outDbEnabled = false;
}
