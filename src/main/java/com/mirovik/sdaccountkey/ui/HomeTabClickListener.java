package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.TabHost;

import com.mirovik.sdaccountkey.R;

/** The left menu's home entry shows tab 2 and closes the menu. */
final class HomeTabClickListener implements View.OnClickListener {
    final AkMainTabActivity activity;

    HomeTabClickListener(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((TabHost) activity.findViewById(R.id.main_tabhost)).setCurrentTab(2);
        if (AkMainTabActivity.horizontalScroll.isLeftShown())
            AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
