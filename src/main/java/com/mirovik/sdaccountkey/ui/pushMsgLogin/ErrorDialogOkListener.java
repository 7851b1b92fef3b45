/*
 * OK button of the one-button error dialog raised by TxzAutoLoginCallback; a click only hides the
 * dialog on the callback's activity.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.view.View;

final class ErrorDialogOkListener implements View.OnClickListener {

    final TxzAutoLoginCallback callback;

    ErrorDialogOkListener(TxzAutoLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.activity.hideDialog();
    }
}
