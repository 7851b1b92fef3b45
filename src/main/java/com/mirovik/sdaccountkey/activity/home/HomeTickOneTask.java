package com.mirovik.sdaccountkey.activity.home;

import java.util.TimerTask;

/** A timer's tick of the account tab, handed to its handler on the main thread: 1 turns the account list. */
class HomeTickOneTask extends TimerTask {
    final HomeAccountFragment fragment;
    final int what;

    HomeTickOneTask(HomeAccountFragment fragment) {
        this(fragment, 1);
    }

    HomeTickOneTask(HomeAccountFragment fragment, int what) {
        this.fragment = fragment;
        this.what = what;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(what);
    }
}
