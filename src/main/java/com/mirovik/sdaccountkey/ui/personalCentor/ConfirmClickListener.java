/*
 * On click, deletes the login record at the stored position through the activity's static
 * deleteRecord, then hides the dialog.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
    final TXZLoginRecordActivity activity;
    final int position;

    ConfirmClickListener(TXZLoginRecordActivity txzloginrecordactivity, int i)
    {
        super();
        activity = txzloginrecordactivity;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        // The delete runs first, so the dialog stays up until deleteRecord returns.
        TXZLoginRecordActivity.deleteRecord(activity, position);
        activity.hideDialog();
    }
}
