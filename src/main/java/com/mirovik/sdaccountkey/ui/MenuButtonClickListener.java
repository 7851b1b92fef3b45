package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The header's menu button opens or closes the left menu. */
final class MenuButtonClickListener implements View.OnClickListener {
    final AkMainTabActivity activity;

    MenuButtonClickListener(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
