package com.mirovik.sdaccountkey.activity.common.contacts;

import android.view.View;

/** Hides the slide bar's letter hint (shortly after the finger lifts). */
final class HideHintRunnable implements Runnable {
    final ContactSlideBar slideBar;

    HideHintRunnable(ContactSlideBar slideBar) {
        this.slideBar = slideBar;
    }

    @Override
    public void run() {
        if (slideBar.mHintTextView != null)
            slideBar.mHintTextView.setVisibility(View.GONE);
    }
}
