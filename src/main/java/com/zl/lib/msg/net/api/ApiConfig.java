/*
 * Static base address, null until assigned, and the ApiClient request kinds.
 */
package com.zl.lib.msg.net.api;

/**
 * 接口配置
 */
public class ApiConfig {
    public static String baseUrl;

    // 日志上报, 插件配置
    public enum ApiType {
        LOG_PUT, PLUGIN_CONFIG
    }
}
