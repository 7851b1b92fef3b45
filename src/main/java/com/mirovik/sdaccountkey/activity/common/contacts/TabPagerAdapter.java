package com.mirovik.sdaccountkey.activity.common.contacts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The picker's two pages: the contacts, and the recent numbers. */
final class TabPagerAdapter extends FragmentPagerAdapter {
    final ContactSelectActivity activity;

    TabPagerAdapter(ContactSelectActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? activity.contactFragment : new RecentContactFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
