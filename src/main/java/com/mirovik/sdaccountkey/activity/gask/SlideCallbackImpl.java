package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.util.view.TouchLinearLayout;

/** While the question's header is shown over the thread, the input gives up the keyboard. */
final class SlideCallbackImpl implements TouchLinearLayout.SlideCallback {
    private final MessageDetail detail;

    SlideCallbackImpl(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onOpen() {
        if (detail.msgEditText != null) {
            detail.msgEditText.clearFocus();
        }
    }

    @Override
    public void onClose() {
    }

    @Override
    public void before() {
    }
}
