/*
 * PagerAdapter that serves the ImageViews prebuilt in the activity's pageImageViews as pages.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

final class PrivilegePagerAdapter extends PagerAdapter {
	final MinePrivilegeActivity activity;
	
	private PrivilegePagerAdapter(MinePrivilegeActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * The byte argument is not used; it only selects this constructor.
	 */
	PrivilegePagerAdapter(MinePrivilegeActivity activity, byte defaultValue) {
		this(activity);
	}
	
	/**
	 * Removes the page view from the pager; the view itself stays in pageImageViews and can be
	 * added again later.
	 */
	@Override
	public final void destroyItem(View container, int position, Object obj) {
		((ViewPager) container).removeView((View) obj);
	}
	
	@Override
	public final void finishUpdate(View arg0) {
	}
	
	@Override
	public final int getCount() {
		return this.activity.pageImageViews.size();
	}
	
	/**
	 * Each call adds a fresh click listener to the stored view and adds the view to the pager. The
	 * view is returned as its own page key.
	 */
	@Override
	public final Object instantiateItem(View container, int position) {
		((View) this.activity.pageImageViews.get(position)).setOnClickListener(new PagerItemClickListener(this));
		((ViewPager) container).addView((View) this.activity.pageImageViews.get(position));
		return this.activity.pageImageViews.get(position);
	}
	
	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		// Identity check, which works because instantiateItem returns the page view as its key.
		return (arg0 == arg1);
	}
	
	@Override
	public final void restoreState(Parcelable parcs, ClassLoader loader) {
	}
	
	/**
	 * No pager state is saved, so restoreState has nothing to restore.
	 */
	@Override
	public final Parcelable saveState() {
		return null;
	}
	
	@Override
	public final void startUpdate(View arg0) {
	}
}
