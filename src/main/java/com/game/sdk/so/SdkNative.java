/*
 * Keeps one string under a fixed key in private SharedPreferences. getInstallKey returns null
 * until setInstallKey has run, and again after resetInstall removes the key. Writes use apply, so
 * they are visible in memory at once but reach disk asynchronously.
 */
package com.game.sdk.so;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存服务器在安装时给出的密钥
 */
public class SdkNative {
    private static final String PREFS = "huosdk_install";
    private static final String KEY = "install_key";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getInstallKey(Context context) {
        return prefs(context).getString(KEY, null);
    }

    public static void setInstallKey(Context context, String key) {
        prefs(context).edit().putString(KEY, key).apply();
    }

    /** 忘记密钥, 下次初始化重新请求 */
    public static void resetInstall(Context context) {
        prefs(context).edit().remove(KEY).apply();
    }
}
