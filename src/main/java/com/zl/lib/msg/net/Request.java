/*
 * Holds an HTTP request built through Builder. The method defaults to GET and switches to POST
 * once a body is set. build rejects a missing URL and adds fixed headers.
 */
package com.zl.lib.msg.net;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求
 */
public class Request {
    final Map<String, String> headers;
    final HttpMethod method;
    final String url;
    final RequestBody body;

    /**
     * Keeps the builder's header map itself, so later changes through the builder show up here.
     */
    public Request(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public static final class Builder {
        HttpMethod method;
        String url;
        Map<String, String> headers = new HashMap<>();
        RequestBody body;
        public Builder() {
            method = HttpMethod.GET;
        }
        /**
         * Any call, even with a null body, switches the method to POST.
         */
        public Builder setBody(RequestBody body) {
            // 带请求体时固定使用POST
            this.method = HttpMethod.POST;
            this.body = body;
            return this;
        }
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
        /**
         * Content-Type is added only when a body exists; Connection and Charset are always added,
         * and repeated builds overwrite the same keys.
         */
        public Request build() {
            if(url == null) {
                throw new IllegalStateException("访问url不能为空");
            }
            if(body != null) {
                // 请求体为表单编码
                headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            }
            headers.put("Connection", "Keep-Alive");
            headers.put("Charset", "UTF-8");
            return new Request(this);
        }
    }

    public enum HttpMethod {
        GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE");
        /**
         * The name argument is not stored.
         */
        HttpMethod(String name) {}
        /**
         * True only for POST and PUT.
         */
        public static boolean hasBody(HttpMethod method) {
            return (POST.equals(method) || PUT.equals(method));
        }
    }
}
