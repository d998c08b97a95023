/*
 * Funnels FutureTasks from submit into an unbounded queue, where a TaskQueueWorker running on one
 * of the pool's own threads takes each one and hands it to the pool. Work beyond the pool's
 * capacity goes to RejectPolicy. A single instance is created lazily.
 */
package com.zl.lib.msg.net;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    /**
     * With 4 processors the pool keeps 4 core threads and allows at most 5.
     */
    final public static int cpuCount = Runtime.getRuntime().availableProcessors();
    ThreadPoolExecutor executor;
    BlockingQueue<FutureTask<?>> taskQueue = new LinkedBlockingQueue<>();
    /**
     * Field initializers run before the constructor body, so the worker and reject handler exist
     * when the pool is built.
     */
    Runnable workerLoop = new TaskQueueWorker(this);
    RejectedExecutionHandler rejectHandler = new RejectPolicy(this);
    private static volatile TaskExecutor instance;

    private TaskExecutor() {
        // New work first fills the core threads, then up to 4 queue slots, then one extra thread,
        // and only then reaches rejectHandler; threads above core exit after 10 idle seconds.
        executor = new ThreadPoolExecutor(
            cpuCount,
            cpuCount + 1,
            10,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(4),
            rejectHandler);
        // The worker loop never returns, so it holds one core thread permanently.
        executor.execute(workerLoop);
     }

    public static TaskExecutor getInstance() {
        if(instance == null) {
            synchronized(TaskExecutor.class) {
                if(instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * The queue is unbounded, so put does not wait for space; if interrupted, the task is dropped
     * after the stack trace.
     */
    public void submit(FutureTask<?> task) {
        try {
            taskQueue.put(task);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
