/*
 * Runs a RealCall synchronously through the executor on a worker thread, then posts either a
 * success or a failure runnable to the delivery's Handler, which runs the callback.
 */
package com.zl.lib.msg.net;

import java.io.IOException;

/**
 * 请求任务
 */
public class RequestTask implements Runnable {
    private RealCall request;
    private Callback callback;
    private Executable executor;
    private Delivery delivery = Delivery.DEFAULT;
    public RequestTask(RealCall request, Callback callback, Executable executor) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            // Requires the executor to be a SyncExecutable and the delivery a HandlerDelivery, or
            // the casts throw; exceptions other than IOException propagate out of run.
            Response response = ((SyncExecutable) executor).execute(this.request);
            // 结果通过Handler投递回调
            HandlerDelivery handlerDelivery = (HandlerDelivery) delivery;
            handlerDelivery.handler.post(new SuccessRunnable(handlerDelivery, this.callback, response));
        } catch(IOException e) {
            HandlerDelivery handlerDelivery = (HandlerDelivery) delivery;
            // The failure carries the Request held inside the RealCall, not the RealCall itself.
            handlerDelivery.handler.post(new FailureRunnable(handlerDelivery, this.callback, this.request.request, e));
        }
    }
}
