package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** The coupons were locked: the lock button gives way to the note. */
final class LockCallback implements JsonObjectCallback {

    final EmergencyHandlingActivity activity;

    LockCallback(EmergencyHandlingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0) {
            activity.unlockButton.setVisibility(View.GONE);
            activity.extraView.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
    }
}
