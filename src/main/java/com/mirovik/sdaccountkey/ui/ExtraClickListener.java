package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** The side menu's action opens the left menu; once used, the menu button stops shining ("ak_menu_shine"). */
final class ExtraClickListener implements View.OnClickListener {
    final AkMainTabActivity activity;

    ExtraClickListener(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtil.putBoolean("ak_menu_shine", true);
        activity.setMenuShine(false);
        AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
