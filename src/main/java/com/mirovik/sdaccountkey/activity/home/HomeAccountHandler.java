package com.mirovik.sdaccountkey.activity.home;

import android.os.Handler;
import android.os.Message;

final class HomeAccountHandler extends Handler {

    final HomeAccountFragment fragment;

    HomeAccountHandler(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Dispatches the timers' ticks on msg.what: 1 turns the account list, 2 grows the scan's
        // score bar, 3 steps the score shown. Any other value is ignored.
        switch (msg.what) {
            case 1:
                HomeAccountFragment.rotateAccounts(fragment);
                break;

            case 2:
                HomeAccountFragment.updateScoreFill(fragment);
                break;

            case 3:
                HomeAccountFragment.stepScore(fragment);
                break;
        }
    }
}
