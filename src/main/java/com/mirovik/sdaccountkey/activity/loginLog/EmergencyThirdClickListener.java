/*
 * Sends each tap on to the EmergencyHandlingActivity_ it was built with; the tapped view plays no
 * part.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/**
 * A click calls onStaticPwdClick on the activity.
 */
final class EmergencyThirdClickListener implements View.OnClickListener {

    final EmergencyHandlingActivity_ activity;

    EmergencyThirdClickListener(EmergencyHandlingActivity_ act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.onStaticPwdClick();
    }
}
