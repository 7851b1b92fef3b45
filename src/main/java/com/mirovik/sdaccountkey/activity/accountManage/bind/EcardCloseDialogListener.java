/*
 * Button listener for the error dialog shown by EcardLoginHandler; it hides that dialog at once
 * and then finishes the security-card activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.view.View;

final class EcardCloseDialogListener implements View.OnClickListener {
    final EcardLoginHandler handler;

    EcardCloseDialogListener(final EcardLoginHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View v) {
    	handler.activity.hideDialogNow();
    	handler.activity.finish();
    }
}
