package com.mirovik.sdaccountkey.ui.personalCentor;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List views;
	private static final String TAG = ViewPagerAdapter.class.getSimpleName();
	
	/**
	 * A null list is swapped for an empty one, so getCount returns 0 instead of throwing.
	 */
	public ViewPagerAdapter(List list) {
		this.views = list;
		
		if (this.views == null){
			this.views = new ArrayList<Object>(0);
		}
	}
	/**
	 * The view is looked up by position, so the list must not change while pages are attached.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) views.get(position));
	}
	@Override
	public int getCount() {
		return views.size();
	}
	@Override
	public Object instantiateItem(View container, int position) {
		Log.d(TAG, "instantiateItem position[" + position + "]");
		((ViewPager) container).addView((View) views.get(position));
		return views.get(position);
	}
	/**
	 * instantiateItem returns the view itself, so identity comparison matches a page to its key.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
