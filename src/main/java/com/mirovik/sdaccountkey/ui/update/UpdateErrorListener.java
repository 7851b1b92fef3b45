/*
 * Button of the error dialog that UpdateCallback shows for a non-zero error code. It hides the
 * dialog through UpdateChecker.dismissDialog, which also finishes the activity when the checker
 * was built to.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.view.View;

final class UpdateErrorListener
    implements android.view.View.OnClickListener
{

    final UpdateCallback callback;

    UpdateErrorListener(UpdateCallback updatecallback)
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
