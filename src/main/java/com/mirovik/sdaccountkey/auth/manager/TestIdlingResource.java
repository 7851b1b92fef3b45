package com.mirovik.sdaccountkey.auth.manager;

/**
 * Busy/idle flag of a page for UI tests: set busy while a request runs and idle when it returns.
 */
public class TestIdlingResource {
    private volatile boolean idle = true;

    public void setIdleState(boolean isIdle) {
        this.idle = isIdle;
    }

    public boolean isIdleNow() {
        return idle;
    }
}
