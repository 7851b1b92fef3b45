package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/**
 * Runs once the header is laid out (its height is known then): the thread below is set under the header of an adopted question without that avatar (the thread starts at the top).
 */
final class LayoutPostCallback implements Runnable {
    private final MessageDetail detail;
    private final View layout;

    LayoutPostCallback(MessageDetail detail, View layout) {
        this.detail = detail;
        this.layout = layout;
    }

    @Override
    public void run() {
        detail.touchLayout.init(layout, detail.slideCallback, false);
    }
}
