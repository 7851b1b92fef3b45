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
        // Dispatches on msg.what: 1, 2 and 3 each call a different HomeAccountFragment routine.
        // Any other value is ignored.
        switch (msg.what) {
            case 1:
                HomeAccountFragment.access$3800(fragment);
                break;

            case 2:
                HomeAccountFragment.access$4100(fragment);
                break;

            case 3:
                HomeAccountFragment.access$4300(fragment);
                break;
        }
    }
}
