/*
 * Stores a request and its exception so that the callback's onFailure runs later, on whichever
 * thread runs this Runnable.
 */
package com.zl.lib.msg.net;

import java.io.IOException;

/**
 * 投递失败结果
 */
public class FailureRunnable implements Runnable {
    private final Callback callback;
    private final Request request;
    private final IOException e;

    public FailureRunnable(HandlerDelivery delivery, Callback callback, Request request, IOException e) {
        this.callback = callback;
        this.request = request;
        this.e = e;
    }

    @Override
    public void run() {
        callback.onFailure(request, e);
    }
}
