package com.mirovik.sdaccountkey.activity.deviceProtect;

/** Rebuilds the device list on the main thread. */
final class RebuildListRunnable implements Runnable {

    final DeviceProtectActivity_ activity;

    RebuildListRunnable(DeviceProtectActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DeviceProtectActivity_.runSuperRebuildList(activity);
    }
}
