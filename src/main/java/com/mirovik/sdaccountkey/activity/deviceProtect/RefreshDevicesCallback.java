package com.mirovik.sdaccountkey.activity.deviceProtect;

import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The devices arrived: the list is rebuilt from them. */
final class RefreshDevicesCallback implements ListCallback {

    final DeviceProtectActivity activity;

    RefreshDevicesCallback(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.allDevices.clear();
        activity.allDevices.addAll(list);
        activity.rebuildList();
    }
}
