package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Tapping the title shows or hides the question's header above the thread. */
final class TitleClickListener implements View.OnClickListener {
    private final MessageDetail detail;

    TitleClickListener(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (detail.touchLayout != null && !detail.touchLayout.isMoving()) {
            detail.touchLayout.slideToggle();
        }
    }
}
