/*
 * Supplies the two pages of a circle's home pager, titled 全部 and 精华, from a caller-given fragment
 * list. The page count comes from the title list, so the fragment list needs at least two entries
 * for getItem. updateData removes every old fragment from the manager in one committed,
 * immediately executed transaction, swaps in the new list and notifies the pager. Because
 * getItemPosition always answers POSITION_NONE, the pager then rebuilds each page from the new
 * list. setPrimaryItem records which page is current for getmCurrentFragment.
 */
package com.mirovik.sdaccountkey.ui.circle.homepage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mirovik.sdaccountkey.business.circle.CirclePostViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CircleHomePageAdapter
 * @Description 圈子首页TAG ViewPager的Adapter
 */
public class CircleHomePageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> tagList = new ArrayList<>();
    private List<String> mTitles;
    private FragmentManager fm;
    private CirclePostFragment mCurrentFragment;

    public CirclePostViewModel circlePostViewModel;

    public CircleHomePageAdapter(FragmentManager fm, List<Fragment> fragments, CirclePostViewModel circlePostViewModel) {
        super(fm);
        this.fm = fm;
        mFragments = fragments;
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("精华");
        this.circlePostViewModel = circlePostViewModel;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public void updateData(List<Fragment> fragments) {
        setFragments(fragments);
    }

    private void setFragments(List<Fragment> fragments) {
        if (this.mFragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.mFragments) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removal now, so the old fragments are gone before notifyDataSetChanged
            // makes the pager ask for the new ones.
            fm.executePendingTransactions();
        }
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every page object is cast to CirclePostFragment, so the list given to this adapter must
        // hold only that type.
        mCurrentFragment = (CirclePostFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public CirclePostFragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    public CirclePostFragment getFragment(int pos) {
        CirclePostFragment cf = (CirclePostFragment) getItem(pos);
        return cf;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; //让viewPager刷新fragment
    }
}
