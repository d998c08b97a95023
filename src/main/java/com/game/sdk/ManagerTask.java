/*
 * Runnable that calls `release()` on the static `HuosdkManager.delegate` when run.
 */
package com.game.sdk;

class ManagerTask implements Runnable {

    final HuosdkManager manager;

    ManagerTask(HuosdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        HuosdkManager.delegate.release();
    }
}
