/*
 * Read-only holder for the startup request's result. It has no setters and no constructor
 * arguments, so its fields can only be set by reflection, as Gson's fromJson does in
 * HttpCallbackDecode, matching JSON keys to these field names exactly as written.
 */
package com.game.sdk.domain;

import java.util.List;
import java.util.Map;

/**
 * 启动接口的结果
 */
public class StartupResultBean {
    private String user_token;
    private long timestamp;
    private List<String> oauth_info;
    private String xianshi;
    private int hb_time;
    private String up_status;
    private String up_url;
    private Map<String, String> toutiao;

    public String getUser_token() {
        return user_token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<String> getOauth_info() {
        return oauth_info;
    }

    public String getXianshi() {
        return xianshi;
    }

    public int getHb_time() {
        return hb_time;
    }

    public String getUp_status() {
        return up_status;
    }

    public String getUp_url() {
        return up_url;
    }

    public Map<String, String> getToutiao() {
        return toutiao;
    }
}
