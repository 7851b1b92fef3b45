package com.mirovik.sdaccountkey.activity.deviceProtect;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** The change was sent: a failure is shown, and the devices are loaded again. */
final class ChangeTypeCallback implements JsonObjectCallback {

    final DeviceProtectActivity activity;

    ChangeTypeCallback(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
        activity.refreshDevices();
    }
}
