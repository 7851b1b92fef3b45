/*
 * Moves the active dot of the page indicator when the pager selects a new page. Scroll callbacks
 * are ignored.
 */
package com.mirovik.sdaccountkey.activity.mine;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.mirovik.sdaccountkey.R;

final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
	final MinePrivilegeActivity activity;
	/**
	 * Index of the dot now marked active. It starts at 0 because PrivilegeListCallback builds dot
	 * 0 as active.
	 */
	private int currentPosition;
	
	private PagerPageChangeListener(MinePrivilegeActivity activity) {
		this.activity = activity;
		this.currentPosition = 0;
	}
	
	/**
	 * The byte argument is not used; it only selects this constructor.
	 */
	PagerPageChangeListener(MinePrivilegeActivity activity, byte defaultValue) {
		this(activity);
	}
	
	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}
	
	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	
	@Override
	public final void onPageSelected(int position) {
		((View) this.activity.indicatorViews.get(this.currentPosition)).setBackgroundResource(R.drawable.hint_inactive);
		((View) this.activity.indicatorViews.get(position)).setBackgroundResource(R.drawable.hint_active);
		// Remembered so the next selection can reset this dot to inactive.
		this.currentPosition = position;
	}
}
