package com.mirovik.sdaccountkey.ui;

import android.view.View;

/**
 * One frame (200 ms) of the lock animation on the main thread: the lock shows its old state, turns to the new one
 * halfway (closed when the screen was asked to lock), and the screen closes after ten frames.
 */
final class LockAnimationRunnable implements Runnable {
    final LockAnimationTask task;

    LockAnimationRunnable(LockAnimationTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TXZLockAniActivity activity = task.activity;
        activity.tickCount++;
        boolean closed = activity.tickCount > 5 ? activity.locked : !activity.locked;
        activity.lockClosedView.setVisibility(closed ? View.VISIBLE : View.INVISIBLE);
        activity.lockOpenView.setVisibility(closed ? View.INVISIBLE : View.VISIBLE);
        if (activity.tickCount >= 10) {
            task.timer.cancel();
            activity.finish();
        }
    }
}
