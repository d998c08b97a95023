/*
 * Holds a callback and a response so that onResponse runs later, on whichever thread runs this
 * Runnable.
 */
package com.zl.lib.msg.net;

/**
 * 投递成功结果
 */
public class SuccessRunnable implements Runnable {
    private final Callback callback;
    private final Response response;

    public SuccessRunnable(HandlerDelivery delivery, Callback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onResponse(response);
    }
}
