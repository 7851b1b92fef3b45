/*
 * Click listener that holds the login-record activity; each click calls its hideDialog to dismiss
 * the dialog currently shown.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class DismissDialogListener implements android.view.View.OnClickListener {
    final TXZLoginRecordActivity activity;

    DismissDialogListener(TXZLoginRecordActivity txzloginrecordactivity)
    {
        super();
        activity = txzloginrecordactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.hideDialog();
    }
}
