package com.mirovik.sdaccountkey.activity.recommend;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** On the main thread: message 0 shows the next banner page (after the last, the first). */
final class UiHandler extends Handler {
    final RecommendNewHomeFragment fragment;

    UiHandler(RecommendNewHomeFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int count = fragment.bannerPager.getAdapter() == null ? 0 : fragment.bannerPager.getAdapter().getCount();
        if (msg.what == 0 && count > 0)
            fragment.bannerPager.setCurrentItem((fragment.bannerPager.getCurrentItem() + 1) % count);
    }
}
