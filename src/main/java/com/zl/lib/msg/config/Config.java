/*
 * Static channel settings held in mutable fields, null until assigned.
 */
package com.zl.lib.msg.config;

/**
 * 渠道配置 (来自 base_params_config_sq.json)
 */
public class Config {
    public static String channelId;
    public static String h5Uuid;
    public static String webApp;
}
