package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class DismissDialogClickListener implements android.view.View.OnClickListener {
    final PostResultHandler handler;

    DismissDialogClickListener(PostResultHandler handler) {
        this.handler = handler;
    }

    /**
     * Cancel button of the no-nickname dialog; it only closes it.
     */
    public final void onClick(View view) {
        handler.questionPub.hideDialog();
    }
}
