package com.mirovik.sdaccountkey.activity.deviceProtect;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.prefs.PrefsHelper;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/**
 * Sends the protection switch; once it is taken the state is kept and shown and the devices are
 * loaded again, else the switch goes back.
 */
final class SwitchStateRunnable implements Runnable, JsonObjectCallback {

    final DeviceProtectActivity activity;
    final int trustedIfNeed;
    final boolean on;

    SwitchStateRunnable(DeviceProtectActivity activity, int trustedIfNeed, boolean on) {
        this.activity = activity;
        this.trustedIfNeed = trustedIfNeed;
        this.on = on;
    }

    @Override
    public void run() {
        activity.deviceService.switchProtect(on, trustedIfNeed, this);
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        boolean state = returnCode == 0 ? on : !on;
        if (returnCode == 0) {
            PrefsHelper.putBoolean("device_switch_status", on, activity);
            activity.refreshDevices();
        } else {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
        activity.switchEnabled = state;
        DeviceProtectActivity.showSwitchState(activity, state);
    }
}
