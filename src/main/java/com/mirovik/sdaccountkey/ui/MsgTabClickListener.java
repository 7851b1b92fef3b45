package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.TabHost;

import com.mirovik.sdaccountkey.R;

/** The left menu's message centre entry shows tab 3 and closes the menu. */
final class MsgTabClickListener implements View.OnClickListener {
    final AkMainTabActivity activity;

    MsgTabClickListener(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((TabHost) activity.findViewById(R.id.main_tabhost)).setCurrentTab(3);
        if (AkMainTabActivity.horizontalScroll.isLeftShown())
            AkMainTabActivity.horizontalScroll.clickLeftButton();
    }
}
