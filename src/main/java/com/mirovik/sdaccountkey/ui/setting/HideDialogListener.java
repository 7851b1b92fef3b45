/*
 * Cancel button of the no-network dialog raised by FeedbackClickListener. It hides the fragment's
 * dialog and leaves the user on the settings screen.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

final class HideDialogListener
    implements android.view.View.OnClickListener
{

    final FeedbackClickListener parent;

    HideDialogListener(FeedbackClickListener feedbackclicklistener)
    {
        super();
        parent = feedbackclicklistener;
    }

    @Override
    public final void onClick(View view)
    {
        parent.fragment.hideDialog();
    }
}
