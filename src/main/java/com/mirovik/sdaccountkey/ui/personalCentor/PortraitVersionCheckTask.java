/*
 * Decides whether the system portrait list must be reloaded. It first copies the stored avatar URL
 * into the activity. It then compares the last applied portrait version with the current one and
 * reloads when they differ or when the activity has no cached portraits.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class PortraitVersionCheckTask implements Runnable {

    private final TXZChooseDefaultPortraitActivity activity;

    PortraitVersionCheckTask(TXZChooseDefaultPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.avatarUrl = GlobalSettings.getString("txz_avatar_url", "");
        String originVersion = GlobalSettings.getString("txz_version_system_avatars_origin", "");
        String curVersion = GlobalSettings.getString("txz_version_system_avatars", "");
        Log.d(TXZChooseDefaultPortraitActivity.TAG, "originVersion[" + originVersion + "] curVersion[" + curVersion + "]");
        // With origin "" and current "5" the strings differ, so the list reloads. With both set to
        // "5", a reload happens only when the cache is null.
        if (!originVersion.equals(curVersion)) {
            TXZChooseDefaultPortraitActivity.reloadSystemPortraits(activity);
            // Written after the reload call, so the next run sees equal versions and skips
            // reloading unless the cache is empty.
            GlobalSettings.putString("txz_version_system_avatars_origin", curVersion);
        } else if (activity.getCachedPortraits() == null) {
            TXZChooseDefaultPortraitActivity.reloadSystemPortraits(activity);
        }
    }
}
