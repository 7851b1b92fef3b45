/*
 * Supplies the discover pager's pages from a replaceable fragment list and treats a null list as
 * having no pages.
 */
package com.mirovik.sdaccountkey.ui.fishpond.discover;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameListPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();


    public GameListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<Fragment> fmList) {
        // Only swaps the reference; the pager sees the new list only after notifyDataSetChanged is
        // called.
        this.fragmentList = fmList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList == null ? null : fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and re-create every page on
        // notifyDataSetChanged, so a replaced list shows its new fragments instead of stale ones.
        return POSITION_NONE;
    }


}
