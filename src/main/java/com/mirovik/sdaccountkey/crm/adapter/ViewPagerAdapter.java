/*
 * Pager adapter over a fixed list of page views. instantiateItem adds the page to the ViewPager
 * and returns the view itself as the page key, which is why isViewFromObject compares by identity.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class ViewPagerAdapter extends PagerAdapter {

	private List pages;

	public ViewPagerAdapter(List paramList) {
		this.pages = paramList;
	}

	/**
	 * Removes the list's view at that position, not the passed object, so the list must still hold
	 * the same view at that index.
	 */
	@Override
	public final void destroyItem(View paramView, int paramInt,
			Object paramObject) {
		((ViewPager) paramView).removeView((View) this.pages.get(paramInt));
	}

	@Override
	public final int getCount() {
		return this.pages.size();
	}

	/**
	 * The base PagerAdapter returns POSITION_UNCHANGED, so notifyDataSetChanged does not replace
	 * pages already created.
	 */
	@Override
	public final int getItemPosition(Object paramObject) {
		return super.getItemPosition(paramObject);
	}

	@Override
	public final Object instantiateItem(View paramView, int paramInt) {
		((ViewPager) paramView).addView((View) this.pages.get(paramInt));
		return this.pages.get(paramInt);
	}

	@Override
	public final boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}
}
