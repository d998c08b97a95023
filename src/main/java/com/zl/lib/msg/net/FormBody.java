/*
 * Builder accumulates URL-encoded key=value pairs joined by &, and FormBody copies that text and
 * sends it as UTF-8 bytes. For example, add("a","1 2").add("b","x&y") gives a=1+2&b=x%26y.
 */
package com.zl.lib.msg.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 表单请求体 (application/x-www-form-urlencoded, UTF-8)
 */
public class FormBody extends RequestBody {
    private final String content;

    public FormBody(Builder builder) {
        this.content = builder.sb.toString();
    }

    @Override
    byte[] bytes() {
        return content.getBytes(StandardCharsets.UTF_8);
    }

    public static final class Builder {
        final StringBuilder sb = new StringBuilder();

        /**
         * A null key or value makes URLEncoder throw; UTF-8 is always supported, so the catch
         * branch does not run.
         */
        public Builder add(String key, String value) {
            try {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
