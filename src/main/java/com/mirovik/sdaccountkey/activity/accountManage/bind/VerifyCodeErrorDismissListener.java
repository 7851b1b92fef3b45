/*
 * Closes the verify-code error dialog without finishing the activity, so the user stays on the
 * screen and can enter another code.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.view.View;

final class VerifyCodeErrorDismissListener implements View.OnClickListener {
    final VerifyCodeHandler handler;

    VerifyCodeErrorDismissListener(final VerifyCodeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View v) {
    	handler.activity.hideDialogNow();
    }
}
