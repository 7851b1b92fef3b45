/*
 * Passes each state change from the slip switch straight to updatePermission. The value the switch
 * reports becomes the requested permission value, unlike the click path, which inverts the stored
 * setting.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class PermissionSwitchListener2 implements OnSlipChangedListener {

    private final TXZPersonalVipPermissionActivity activity;

    PermissionSwitchListener2(TXZPersonalVipPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(boolean newValue) {
        TXZPersonalVipPermissionActivity.updatePermission(activity, newValue);
    }
}
