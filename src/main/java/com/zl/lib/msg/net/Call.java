/*
 * Request handle; enqueue hands the request off with a Callback that receives its outcome.
 */
package com.zl.lib.msg.net;

/**
 * 一次请求调用
 */
public interface Call {
    void enqueue(Callback callback);
}
