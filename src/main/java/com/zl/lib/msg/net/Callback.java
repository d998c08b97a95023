/*
 * Receives either an IOException for a transport failure or a Response, including HTTP error
 * statuses.
 */
package com.zl.lib.msg.net;

import java.io.IOException;

/**
 * 请求回调, 在主线程执行
 */
public interface Callback {
    void onFailure(Request request, IOException e);

    void onResponse(Response response);
}
