/*
 * Dialog button listener used after a wrong security-card entry; it returns focus to the first
 * card input, which EcardLoginHandler has just emptied.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.DialogInterface;

final class EcardFocusDialogListener implements
        android.content.DialogInterface.OnClickListener {
    final EcardLoginHandler handler;

    EcardFocusDialogListener(final EcardLoginHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        handler.activity.ecardInput1.requestFocus();
    }
}
