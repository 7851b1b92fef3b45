/*
 * Confirm button of the no-network dialog from FeedbackClickListener. It hides the dialog, then
 * opens the system wireless settings through the standard settings action. The settings screen is
 * started for a result with request code 0 on the fragment's activity.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

final class OpenWirelessSettingsListener
    implements android.view.View.OnClickListener
{

    final FeedbackClickListener parent;

    OpenWirelessSettingsListener(FeedbackClickListener feedbackclicklistener)
    {
        super();
        parent = feedbackclicklistener;
    }

    @Override
    public final void onClick(View view)
    {
        parent.fragment.hideDialog();
        parent.fragment.activity.startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 0);
    }
}
