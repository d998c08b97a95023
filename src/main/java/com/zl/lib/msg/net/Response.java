/*
 * Immutable status code and decoded body text, constructed only inside this package, as
 * SyncExecutable does.
 */
package com.zl.lib.msg.net;

/**
 * 响应: 状态码和响应体文本
 */
public class Response {
    private final int code;
    private final String body;

    Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String body() {
        return body;
    }
}
