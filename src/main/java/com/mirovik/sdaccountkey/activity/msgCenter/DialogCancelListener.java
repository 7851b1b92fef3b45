/*
 * Cancel button of the time range dialog built by TimeAreaPickerClickListener. It reaches the
 * settings activity through that listener and hides the dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class DialogCancelListener implements android.view.View.OnClickListener
{

    final TimeAreaPickerClickListener parent;

    DialogCancelListener(TimeAreaPickerClickListener timeareapickerclicklistener)
    {
        parent = timeareapickerclicklistener;
    }

    @Override
    public final void onClick(View view)
    {
        parent.activity.hideDialog();
    }
}
