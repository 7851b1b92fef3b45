package com.mirovik.sdaccountkey.ui.circle.homepage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 问答 ViewPager 的 Adapter: the question lists of a circle, all of them, the solved ones and the
 * ones still waiting for an answer (CircleAskFragment adds them in this order).
 */
public class CircleAskAdapter extends FragmentStatePagerAdapter {
    private static final String[] TITLES = {"全部", "已解决", "待回答"};

    private final List<? extends Fragment> mFragments;
    private CircleAskPostFragment mCurrentFragment;

    public CircleAskAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every page is a CircleAskPostFragment.
        mCurrentFragment = (CircleAskPostFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public CircleAskPostFragment getmCurrentFragment() {
        return mCurrentFragment;
    }
}
