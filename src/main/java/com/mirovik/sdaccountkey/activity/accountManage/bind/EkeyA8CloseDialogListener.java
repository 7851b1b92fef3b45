/*
 * Button listener for the error dialog shown by EkeyA8LoginHandler; it hides that dialog at once
 * and then finishes the A8 challenge-code activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.view.View;

final class EkeyA8CloseDialogListener implements View.OnClickListener {
    final EkeyA8LoginHandler handler;

    EkeyA8CloseDialogListener(final EkeyA8LoginHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View v) {
        handler.activity.hideDialogNow();
    	handler.activity.finish();
    }
}
