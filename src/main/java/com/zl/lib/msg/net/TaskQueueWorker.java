/*
 * Endless loop that takes tasks from the owner's queue and passes each one to the owner's thread
 * pool, logging interrupts and carrying on.
 */
package com.zl.lib.msg.net;

import java.util.concurrent.FutureTask;

/**
 * 阻塞队列中的任务worker, 从队列取出任务交给线程池执行
 */
class TaskQueueWorker implements Runnable {
    final TaskExecutor owner;

    TaskQueueWorker(TaskExecutor owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        FutureTask<?> futureTask = null;
        while(true) {
            try {
                futureTask = owner.taskQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                futureTask = null;
            }
            if(futureTask != null) {
                // When the pool is saturated, this call hands the task to the owner's reject
                // policy.
                owner.executor.execute(futureTask);
            }
        }
    }

}
