package com.mirovik.sdaccountkey.activity.home;

/** Turns the check's progress wheel: a tick every 50 ms for as long as it is the fragment's progress thread. */
final class ProgressThread extends Thread {
    final HomeAccountNewFragment fragment;

    ProgressThread(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.progressThread == this) {
            fragment.handler.sendEmptyMessage(0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
