/*
 * Listener passed first to showSimpleContentDialog by PostResultCallback; it hides the dialog
 * through that callback's activity.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class FirstDialogCloseListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ownor.activity.hideDialog();
    }

    FirstDialogCloseListener(PostResultCallback postresultcallback) {
        super();
        ownor = postresultcallback;
    }

    final PostResultCallback ownor;
}
