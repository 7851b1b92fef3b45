/*
 * Click handler that opens the contact selector for the activity and then dismisses the dialog it
 * was created with, so one tap both confirms and closes it.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.app.Dialog;
import android.view.View;

final class ConfirmInviteListener implements
        android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        GaskGiveBenefitsActivity.openContactSelector(activity);
        dialog.dismiss();
    }

    ConfirmInviteListener(GaskGiveBenefitsActivity gaskgivebenefitsactivity,
            Dialog dialog) {
        super();
        activity = gaskgivebenefitsactivity;
        this.dialog = dialog;
    }

    final GaskGiveBenefitsActivity activity;
    final Dialog dialog;
}
