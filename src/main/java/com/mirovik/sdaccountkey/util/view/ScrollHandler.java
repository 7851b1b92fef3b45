package com.mirovik.sdaccountkey.util.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** After the finger lifts, follows the fling: reports each new scroll position until the view stops. */
final class ScrollHandler extends Handler {
    final PinnedScrollView view;

    ScrollHandler(PinnedScrollView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        int scrollY = view.getScrollY();
        if (scrollY != view.lastScrollY) {
            view.lastScrollY = scrollY;
            if (view.onScrollListener != null)
                view.onScrollListener.onScroll(scrollY);
            sendMessageDelayed(obtainMessage(), 20);
        }
    }
}
