package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The settings tab's menu row opens or closes the main tabs' left menu. */
final class SettingMenuClickListener implements View.OnClickListener {
    final AkSettingActivity activity;

    SettingMenuClickListener(AkSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AkMainTabActivity.horizontalScroll != null)
            AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
