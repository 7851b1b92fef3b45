package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.TabHost;

import com.mirovik.sdaccountkey.R;

/** The left menu's plug-in centre entry shows tab 1 and closes the menu. */
final class PluginTabClickListener implements View.OnClickListener {
    final AkMainTabActivity activity;

    PluginTabClickListener(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((TabHost) activity.findViewById(R.id.main_tabhost)).setCurrentTab(1);
        if (AkMainTabActivity.horizontalScroll.isLeftShown())
            AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
