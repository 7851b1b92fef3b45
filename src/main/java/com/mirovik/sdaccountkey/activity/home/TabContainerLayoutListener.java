package com.mirovik.sdaccountkey.activity.home;

import android.view.ViewTreeObserver;

/** Once the log-in tabs are laid out, selects the tab of the page shown (once per call). */
final class TabContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomeLoginsFragment fragment;

    TabContainerLayoutListener(HomeLoginsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.loginLogContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!fragment.isHidden())
            fragment.selectTab(fragment.viewPager.getCurrentItem(), fragment.pendingTabSwitch);
    }
}
