/*
 * Error callback for the emergency screen that acts only on result 0, hiding the lock button and
 * showing the hint view; other results and the message leave the screen unchanged.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

import com.mirovik.sdaccountkey.net.ErrorCallback;

final class EmergencyLoadCallback implements ErrorCallback {

    final EmergencyHandlingActivity activity;

    EmergencyLoadCallback(EmergencyHandlingActivity act) {
        activity = act;
    }

    @Override
    public final void onError(int result, String msg) {
        if (result == 0) {
            activity.lockButton.setVisibility(View.GONE);
            activity.hintView.setVisibility(View.VISIBLE);
        }
    }
}
