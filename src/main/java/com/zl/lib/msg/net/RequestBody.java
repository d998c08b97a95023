/*
 * Request payload reduced to its raw bytes; FormBody is the subclass shown.
 */
package com.zl.lib.msg.net;

/**
 * 请求体
 */
public abstract class RequestBody {
    abstract byte[] bytes();
}
