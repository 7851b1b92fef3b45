package com.mirovik.sdaccountkey.activity.deviceProtect;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** The name was saved: the screen closes; a failure is shown. */
final class RenameCallback implements JsonObjectCallback {

    final DeviceNameEditActivity activity;

    RenameCallback(DeviceNameEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0) {
            activity.finish();
        } else {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
    }
}
