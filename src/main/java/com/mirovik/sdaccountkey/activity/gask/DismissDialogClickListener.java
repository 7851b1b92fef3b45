/*
 * Click handler that only hides the dialog owned by the handler's questionPub, leaving everything
 * else unchanged.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class DismissDialogClickListener implements android.view.View.OnClickListener {
    final SubmitCallback handler;

    DismissDialogClickListener(SubmitCallback handler) {
        this.handler = handler;
    }

    public final void onClick(View view) {
        handler.questionPub.hideDialog();
    }
}
