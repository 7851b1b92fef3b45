package com.mirovik.sdaccountkey.ui;

import android.widget.TabHost;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** Keeps the home tab's page shown last ("ak_home_tab_index"), which it opens on next time. */
final class TabChangeListener implements TabHost.OnTabChangeListener {
    final AkHomeTabActivity activity;

    TabChangeListener(AkHomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        PreferenceUtil.putInt("ak_home_tab_index", activity.tabHost.getCurrentTab());
    }
}
