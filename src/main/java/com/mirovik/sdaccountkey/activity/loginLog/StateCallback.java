package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The account's coupon lock: when it is on, the lock button gives way to the note. */
final class StateCallback implements JsonObjectCallback {

    final EmergencyHandlingActivity activity;

    StateCallback(EmergencyHandlingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        boolean locked = returnCode == 0 && json != null && json.optInt("couponLock") == 1;
        activity.unlockButton.setVisibility(locked ? View.GONE : View.VISIBLE);
        activity.extraView.setVisibility(locked ? View.VISIBLE : View.GONE);
    }
}
