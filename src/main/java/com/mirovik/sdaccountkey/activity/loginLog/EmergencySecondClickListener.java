/*
 * Passes every tap to the EmergencyHandlingActivity_ given at construction, regardless of which
 * view fired it.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

/**
 * A click calls onUnlockClick on the activity.
 */
final class EmergencySecondClickListener implements View.OnClickListener {

    final EmergencyHandlingActivity_ activity;

    EmergencySecondClickListener(EmergencyHandlingActivity_ act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.onUnlockClick();
    }
}
