/*
 * Pairs a client with one request. enqueue wraps a RequestTask, which runs through a new
 * SyncExecutable, in a FutureTask and submits it to the shared TaskExecutor.
 */
package com.zl.lib.msg.net;

import java.util.concurrent.FutureTask;

/**
 * 请求调用: 把请求任务交给TaskExecutor
 */
public class RealCall implements Call {
    final HttpClient client;
    final Request request;

    RealCall(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void enqueue(Callback callback) {
        TaskExecutor.getInstance().submit(new FutureTask<Object>(new RequestTask(this, callback, new SyncExecutable()), null));
    }
}
