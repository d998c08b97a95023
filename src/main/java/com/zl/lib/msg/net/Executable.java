package com.zl.lib.msg.net;

/**
 * 请求执行器
 */
public interface Executable {
}
