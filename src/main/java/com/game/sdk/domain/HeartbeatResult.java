/*
 * Single-field result object; count is 0 until it is set.
 */
package com.game.sdk.domain;

/**
 * 心跳结果: 服务器记下的本次会话心跳次数
 */
public class HeartbeatResult {
    public int count;
}
