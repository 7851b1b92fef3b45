/*
 * Supplies the pages of the benefits pager, one GaskImageFragment per list entry, each given the
 * activity's static blurred image path and its own entry as arguments. As a
 * FragmentStatePagerAdapter it may destroy pages out of view and recreate them later through
 * getItem.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.List;

/**
 * 页面滚动适配器
 */
final class GaskImagePagerAdapter extends FragmentStatePagerAdapter {

	final GaskGiveBenefitsActivity activity;
	/**
	 * Held by reference, so the list's size at each getCount call sets the page count.
	 */
	private List benefitList;

	public GaskImagePagerAdapter(GaskGiveBenefitsActivity activity,
			FragmentManager fragmentmanager, List benefitList) {

		super(fragmentmanager);
		this.activity = activity;
		this.benefitList = benefitList;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {

		super.destroyItem(container, position, object);
	}

	@Override
	public final int getCount() {

		return benefitList.size();
	}

	@Override
	public final Fragment getItem(int i) {

		GaskImageFragment f = new GaskImageFragment();
		Bundle bundle = new Bundle();
		// Read when each page is created, so pages built later get the path's current value.
		bundle.putString("gaussianImgPath",
				GaskGiveBenefitsActivity.blurredImagePath);
		// Each entry must be Serializable or this cast throws; the fragment reads it back as an
		// ItemInfo.
		bundle.putSerializable("GaskFuliImageType",
				(Serializable) benefitList.get(i));
		f.setArguments(bundle);

		return f;
	}
}
