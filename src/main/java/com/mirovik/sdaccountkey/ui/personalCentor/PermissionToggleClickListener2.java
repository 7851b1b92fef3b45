package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class PermissionToggleClickListener2 implements View.OnClickListener {

    private final TXZPersonalVipPermissionActivity activity;

    PermissionToggleClickListener2(TXZPersonalVipPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The requested value is the opposite of the stored setting the switch shows: shown requests
        // false, and hidden requests true.
        boolean newValue = true;
        if (GlobalSettings.getBoolean2("txz_user_isshowviplevel", true)) {
            newValue = false;
        }
        Log.d(TXZPersonalVipPermissionActivity.TAG, "newValue[" + newValue + "]");
        TXZPersonalVipPermissionActivity.updatePermission(activity, newValue);
    }
}
