/*
 * Sets the emergency screen from a settings reply, always leaving exactly one of the lock button
 * and hint view visible.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

import com.mirovik.sdaccountkey.model.SettingsData;
import com.mirovik.sdaccountkey.net.ObjectCallback;

final class EmergencyStateCallback implements ObjectCallback {

    final EmergencyHandlingActivity activity;

    EmergencyStateCallback(EmergencyHandlingActivity act) {
        activity = act;
    }

    @Override
    public final void onObject(int rc, String msg, Object obj) {
        // The cast throws ClassCastException if obj is not SettingsData; rc and msg are never
        // read.
        SettingsData rcvd = (SettingsData) obj;
        // A null object is handled like status 1, so with no data the lock button stays hidden.
        if (rcvd == null || rcvd.getStatus() == 1) {
            activity.lockButton.setVisibility(View.GONE);
            activity.hintView.setVisibility(View.VISIBLE);
        } else {
            activity.lockButton.setVisibility(View.VISIBLE);
            activity.hintView.setVisibility(View.GONE);
        }
    }
}
