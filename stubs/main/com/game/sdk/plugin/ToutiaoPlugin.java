/*
 * Stand-in for the ad-attribution plug-in (an ad service, not rebuilt): it keeps and logs the
 * config that startup gives it, and does nothing without one.
 */
package com.game.sdk.plugin;

import android.content.Context;

import com.game.sdk.log.LogPrinter;

import java.util.Map;

public class ToutiaoPlugin {
    private static Map<String, String> config;

    public static void init(Context context, Map<String, String> toutiao) {
        if (toutiao == null || toutiao.isEmpty()) {
            LogPrinter.print("ToutiaoPlugin", "没有头条配置");
            return;
        }
        config = toutiao;
        LogPrinter.print("ToutiaoPlugin", "头条配置: " + config);
    }
}
