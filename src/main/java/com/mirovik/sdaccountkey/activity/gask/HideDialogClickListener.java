/*
 * Click handler that calls the activity's hideDialog and then hideDialogNow, in that order, on
 * every click.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class HideDialogClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
        activity.hideDialogNow();
    }

    HideDialogClickListener(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        super();
        activity = gaskgivebenefitsactivity;
    }

    final GaskGiveBenefitsActivity activity;
}
