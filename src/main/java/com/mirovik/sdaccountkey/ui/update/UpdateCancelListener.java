/*
 * Cancel button of the optional-update dialog. It declines the update by calling
 * UpdateChecker.dismissDialog, which hides the dialog and may finish the host activity.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.view.View;

final class UpdateCancelListener
    implements android.view.View.OnClickListener
{

    final UpdateCallback callback;

    UpdateCancelListener(UpdateCallback updatecallback)
    {
        super();
        callback = updatecallback;
    }

    @Override
    public final void onClick(View view)
    {
        UpdateChecker.dismissDialog(callback.checker);
    }
}
