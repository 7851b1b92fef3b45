package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** Sliding the share switch on authorizes sharing to Sina Weibo; off removes the session. */
final class ShareSwitchListener implements SlipButton.OnChangedListener {
    final TXZSettingSharePermissionActivity activity;

    ShareSwitchListener(TXZSettingSharePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checked) {
        activity.toggleSinaWeibo(checked);
    }
}
