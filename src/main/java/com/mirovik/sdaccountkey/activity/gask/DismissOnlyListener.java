/*
 * Click handler that dismisses its dialog and does nothing else; the click does not use the stored
 * activity.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.app.Dialog;
import android.view.View;

final class DismissOnlyListener implements
        android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    DismissOnlyListener(GaskGiveBenefitsActivity gaskgivebenefitsactivity,
            Dialog dialog) {
        super();
        activity = gaskgivebenefitsactivity;
        this.dialog = dialog;
    }

    final GaskGiveBenefitsActivity activity;
    final Dialog dialog;
}
