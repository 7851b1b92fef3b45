package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.view.View;

/**
 * A tap on a device (the row's tag) makes it the current one and offers its menu: a trusted
 * device may be blacklisted, a blacklisted one trusted; both may be renamed or deleted.
 */
final class ListItemClickListener implements View.OnClickListener {

    final DeviceProtectActivity activity;

    ListItemClickListener(DeviceProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentDevice = (DeviceInfo) v.getTag();
        activity.showBottomButtonPopupMenu(activity.currentDevice.getType() == 1 ? activity.blackMenu : activity.trustedMenu);
    }
}
