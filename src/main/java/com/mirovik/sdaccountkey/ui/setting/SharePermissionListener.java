/*
 * Forwards each change of the share switch to the static
 * TXZSettingSharePermissionActivity.onShareSwitchChanged, passing the activity and the new on/off
 * state.
 */
package com.mirovik.sdaccountkey.ui.setting;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class SharePermissionListener
    implements OnSlipChangedListener
{

    final TXZSettingSharePermissionActivity activity;

    SharePermissionListener(TXZSettingSharePermissionActivity txzsettingsharepermissionactivity)
    {
        super();
        activity = txzsettingsharepermissionactivity;
    }

    @Override
    public final void onSlipChanged(boolean flag)
    {
        TXZSettingSharePermissionActivity.onShareSwitchChanged(activity, flag);
    }
}
