package com.mirovik.sdaccountkey.activity.personalCentor;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AvatarPagerAdapter extends PagerAdapter {
	private List views;
	private static final String TAG = AvatarPagerAdapter.class.getSimpleName();
	
	/**
	 * A null list is swapped for an empty one, so getCount returns 0 instead of throwing.
	 */
	public AvatarPagerAdapter(List list) {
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
