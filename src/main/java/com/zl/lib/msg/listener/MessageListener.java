/*
 * Single-method callback that hands over one message string.
 */
package com.zl.lib.msg.listener;

/**
 * 接收广播消息
 */
public interface MessageListener {
    void onMessage(String message);
}
