package com.zl.lib.msg.net.api;

/**
 * 接口配置
 */
public class ApiConfig {
    public static String baseUrl;

    // 顺序即 ApiClient 中的序号: 0 日志上报, 1 插件配置
    public enum ApiType {
        LOG_PUT, PLUGIN_CONFIG
    }
}
