/*
 * Timeout pair in milliseconds, built through Builder. newCall binds a request to this client so
 * that SyncExecutable can read the timeouts when it connects. A timeout left unset stays 0, which
 * HttpURLConnection treats as no timeout.
 */
package com.zl.lib.msg.net;

/**
 * 请求客户端, 持有超时设置
 */
public class HttpClient {
    final int connectTimeout;
    final int readTimeout;

    HttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public Call newCall(Request request) {
        return new RealCall(this, request);
    }

    public static final class Builder {
        int connectTimeout;
        int readTimeout;

        public Builder connectTimeout(int ms) {
            this.connectTimeout = ms;
            return this;
        }

        public Builder readTimeout(int ms) {
            this.readTimeout = ms;
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
