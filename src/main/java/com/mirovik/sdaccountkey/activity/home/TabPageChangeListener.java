package com.mirovik.sdaccountkey.activity.home;

import androidx.viewpager.widget.ViewPager;

/** Moves the top tabs along when the pages are swiped. */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeLoginsFragment logins;
    final HomeAccountsFragment accounts;

    TabPageChangeListener(HomeLoginsFragment fragment) {
        logins = fragment;
        accounts = null;
    }

    TabPageChangeListener(HomeAccountsFragment fragment) {
        logins = null;
        accounts = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (logins != null) {
            logins.savedPage = position;
            logins.selectTab(position, logins.pendingTabSwitch);
        } else {
            accounts.defaultTab = position;
            accounts.selectTab(position, accounts.hasInitialized);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
