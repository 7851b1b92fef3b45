package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.TabHost;

import com.mirovik.sdaccountkey.R;

/** The left menu's accounts entry shows tab 0 and closes the menu. */
final class AccountTabClickListener implements View.OnClickListener {
    final AkMainTabActivity activity;

    AccountTabClickListener(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((TabHost) activity.findViewById(R.id.main_tabhost)).setCurrentTab(0);
        if (AkMainTabActivity.horizontalScroll.isLeftShown())
            AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
