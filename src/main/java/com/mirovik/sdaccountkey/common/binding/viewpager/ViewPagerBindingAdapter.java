/*
 * Binding helpers for ViewPagers: loading an image URL through ImageViewHelper, linking a
 * CirclePageIndicator found by id, and feeding a fragment list to a GameListPagerAdapter.
 */
package com.mirovik.sdaccountkey.common.binding.viewpager;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.ui.fishpond.discover.GameListPagerAdapter;

import java.util.List;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

public class ViewPagerBindingAdapter {
    public static void setImageUrl(ImageView image,String url){
       ImageViewHelper.show(image,image.getContext(),url);
   }

    public static void setCirclePageIndicator(ViewPager view, PagerAdapter pagerAdapter, int id) {
        view.setAdapter(pagerAdapter);
        ((CirclePageIndicator) view.getRootView().findViewById(id)).setViewPager(view);
    }


    public static void setPagerAdapter(ViewPager view, GameListPagerAdapter pagerAdapter, List<Fragment> fragments) {
        // The given adapter is only installed when the pager has none; later calls reuse the
        // existing one, which the cast below requires to be a GameListPagerAdapter.
        if (view.getAdapter() == null) {
            view.setAdapter(pagerAdapter);
        }
        if (fragments == null) {
            return;
        }
        // Keeps every page alive offscreen; for example, 4 fragments give a limit of 4.
        view.setOffscreenPageLimit(fragments.size());

        (((GameListPagerAdapter) view.getAdapter())).setFragmentList(fragments);
        view.getAdapter().notifyDataSetChanged();
        // After the refresh the pager always returns to the first page.
        view.setCurrentItem(0);
    }
}
