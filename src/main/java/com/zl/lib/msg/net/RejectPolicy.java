/*
 * When the pool refuses a task, the task runs on the submitting thread, so a caller such as
 * RealCall.enqueue then blocks for the whole request.
 */
package com.zl.lib.msg.net;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池已满时, 由提交任务的线程自己执行, 任务不丢失
 */
public class RejectPolicy implements RejectedExecutionHandler {

    public RejectPolicy(TaskExecutor owner) {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        r.run();
    }
}
