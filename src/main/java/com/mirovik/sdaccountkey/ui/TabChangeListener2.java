package com.mirovik.sdaccountkey.ui;

import android.widget.TabHost;

/** Opening the message centre tab clears its badge; any tab change resets the double-back count. */
final class TabChangeListener2 implements TabHost.OnTabChangeListener {
    final AkMainTabActivity activity;

    TabChangeListener2(AkMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        AkMainTabActivity.backPressCount = 0;
        if ("msg_center".equals(tabId))
            activity.clearMsgBadge();
    }
}
