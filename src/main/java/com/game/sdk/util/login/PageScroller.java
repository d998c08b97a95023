package com.game.sdk.util.login;

import android.os.SystemClock;

/**
 * Time-based linear interpolator for one axis. startScroll records the start, distance and time.
 * Each computeScrollOffset call sets currentValue to where the motion should be after the elapsed
 * uptime, finishing after 120 ms.
 */
public class PageScroller {

    private long startTime;
    private boolean finished;
    public float currentValue;
    private float startX;
    private float startY;
    private int distanceX;
    private int distanceY;
    /**
     * Scroll length in milliseconds.
     */
    private long duration = 120;

    public void setCurrentValue(float x) {
        // The next computeScrollOffset call overwrites this value.
        this.currentValue = x;
    }

    public void startScroll(float startX, float startY, int dx, int dy) {
        this.startX = startX;
        this.startY = startY;
        distanceX = dx;
        distanceY = dy;
        startTime = SystemClock.uptimeMillis();
        finished = false;
    }

    // 按经过的时间线性插值当前位置，结束后返回false
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }
        long currentTime = SystemClock.uptimeMillis() - startTime;
        if (currentTime < duration) {
            // Long arithmetic with truncation: 60 ms into a 1080 px move from 0 gives 60 * 1080 /
            // 120 = 540.
            currentValue = (currentTime * distanceX / duration + startX);
        } else {
            finished = true;
            // Snaps to the exact end and returns true this once; later calls return false until
            // startScroll runs again.
            currentValue = startX + distanceX;
        }
        return true;
    }

    public float getCurrentValue() {
        return currentValue;
    }
}
