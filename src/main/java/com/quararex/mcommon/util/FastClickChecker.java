package com.quararex.mcommon.util;

/**
 * 两次点击间隔小于 interval 毫秒时算作快速点击
 */
public class FastClickChecker {

    private final long interval;
    private long lastClickTime;

    public FastClickChecker() {
        this(500);
    }

    public FastClickChecker(long interval) {
        this.interval = interval;
    }

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
