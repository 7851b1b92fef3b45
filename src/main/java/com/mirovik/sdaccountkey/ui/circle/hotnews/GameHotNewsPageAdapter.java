package com.mirovik.sdaccountkey.ui.circle.hotnews;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 资讯频道 ViewPager 的 Adapter: one HotNewsListFragment per channel, titled by the channel name.
 */
public class GameHotNewsPageAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;
    private HotNewsListFragment mCurrentFragment;

    public GameHotNewsPageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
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
        return position < mTitles.size() ? mTitles.get(position) : null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every page is a HotNewsListFragment.
        mCurrentFragment = (HotNewsListFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public HotNewsListFragment getmCurrentFragment() {
        return mCurrentFragment;
    }
}
