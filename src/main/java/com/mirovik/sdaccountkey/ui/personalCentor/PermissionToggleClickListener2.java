package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.api.points.PushLoginSettings;

final class PermissionToggleClickListener2 implements View.OnClickListener {

    private final TXZPersonalVipPermissionActivity activity;

    PermissionToggleClickListener2(TXZPersonalVipPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The requested value is the opposite of the stored setting: enabled requests false, and
        // disabled requests true.
        boolean newValue = true;
        PushLoginSettings pushLoginSettings = new PushLoginSettings(activity);
        if (pushLoginSettings.isPushLoginEnabled()) {
            newValue = false;
        }
        Log.d(TXZPersonalVipPermissionActivity.TAG, "newValue[" + newValue + "]");
        TXZPersonalVipPermissionActivity.updatePermission(activity, newValue);
    }
}
