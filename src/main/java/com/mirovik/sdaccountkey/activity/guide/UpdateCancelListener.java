package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class UpdateCancelListener
    implements android.view.View.OnClickListener
{

    UpdateCancelListener(UpdateDownloadListener updatedownloadlistener)
    {
        parent = updatedownloadlistener;
    }

    public final void onClick(View view)
    {
        // Dismisses the storage dialog and continues the startup flow without updating.
        parent.activity.hideDialogNow();
        parent.activity.goToNextScreen();
    }

    final UpdateDownloadListener parent;
}
