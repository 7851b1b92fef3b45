/*
 * Pager adapter that supplies the ranking fragments and three fixed tab titles. The page count
 * comes from the title list, not from the fragment list. getItemPosition always returns
 * POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every page. updateData removes
 * the old fragments from the FragmentManager before swapping in the new list.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mirovik.sdaccountkey.business.circle.rank.RankViewModel;

import java.util.ArrayList;
import java.util.List;

public class RankPageAdapter extends FragmentStatePagerAdapter {


    private List<Fragment> mFragments;
    private FragmentManager fm;
    /**
     * Holds whatever the constructor received, which may be null.
     */
    public RankViewModel rankViewModel;
    private List<String> tagList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public RankPageAdapter(FragmentManager fm, List<Fragment> list, RankViewModel viewModel) {
        super(fm);
        this.fm = fm;
        this.mFragments = list;
        List<String> titles = new ArrayList<>();
        titles.add("圈子活跃榜");
        titles.add("游戏精通榜");
        titles.add("游戏贡献榜");
        mTitles = titles;
        this.rankViewModel = viewModel;

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Always 3, so the fragment list must hold at least three entries or getItem will throw.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public void updateData(List<Fragment> list){
        setFragments(list);
    }

    private void setFragments(List<Fragment> fragments) {
        // The old fragments are removed and the transaction is executed immediately, so the
        // removal is finished before the new list is installed and the pager is notified.
        if (this.mFragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.mFragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }


        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, which makes the pager destroy and recreate each page after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
