package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.util.view.PullUpRelativeLayout;

/** Shows the titles of the side tabs while the page is pulled down, hides them while it is pushed up. */
final class PullUpCallBack implements PullUpRelativeLayout.UDNotifyCallBack {
    final HomeLoginsFragment fragment;

    PullUpCallBack(HomeLoginsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ud(boolean isUpDrection) {
        fragment.pendingTabSwitch = !isUpDrection;
        fragment.selectTab(fragment.viewPager.getCurrentItem(), !isUpDrection);
    }
}
