package com.mirovik.sdaccountkey.activity.setting;

import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;

/** However the authorization ended, the switch shows again whether a valid session exists. */
final class ShareAuthListener implements SocialOAuthActivity.AuthListener {
    final TXZSettingSharePermissionActivity activity;

    ShareAuthListener(TXZSettingSharePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.refreshSwitchState();
    }
}
