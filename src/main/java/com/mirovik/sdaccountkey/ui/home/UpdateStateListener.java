/*
 * Applies an update-check result to the main activity: an error-free result with a nonzero update
 * type sets initialized and shows the settings badge, while type 0 clears initialized and hides
 * the badge.
 */
package com.mirovik.sdaccountkey.ui.home;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

final class UpdateStateListener
    implements UpdateResultListener
{

    UpdateStateListener(TXZMainActivity txzmainactivity)
    {
        activity = txzmainactivity;
    }

    @Override
    public final void onUpdateChecked(UpdateInfo updateinfo)
    {
        // Null info or any nonzero error code returns early, leaving the flag and badge as they
        // were.
        if (updateinfo == null || updateinfo.getErrorCode() != 0)
        {
            return;
        }
        if (updateinfo.getUpdateType() != 0)
        {
            activity.initialized = true;
            activity.settingsBadge.show();
            return;
        } else
        {
            activity.initialized = false;
            activity.settingsBadge.hide();
            return;
        }
    }

    final TXZMainActivity activity;
}
