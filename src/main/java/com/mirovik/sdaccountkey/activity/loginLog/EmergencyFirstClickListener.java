/*
 * Routes any tap to the EmergencyHandlingActivity_ held since construction; the view argument is
 * not used.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/**
 * A click calls onHotlineClick on the activity.
 */
final class EmergencyFirstClickListener implements View.OnClickListener {

    final EmergencyHandlingActivity_ activity;

    EmergencyFirstClickListener(EmergencyHandlingActivity_ act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.onHotlineClick();
    }
}
