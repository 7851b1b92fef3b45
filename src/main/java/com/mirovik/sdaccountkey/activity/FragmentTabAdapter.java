/*
 * Pager adapter that serves fragments and their tab titles from two caller-supplied lists, matched
 * by position.
 */
package com.mirovik.sdaccountkey.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTabAdapter extends FragmentPagerAdapter {
	/**
	 * Both lists are replaced by the constructor arguments.
	 */
	private List fragments = new ArrayList(0);
	private List titles = new ArrayList(0);

	/**
	 * The lists are kept by reference, not copied. getCount uses only the fragment list, so the
	 * title list must be at least as long or getPageTitle throws for the extra positions.
	 */
	public FragmentTabAdapter(FragmentManager paramFragmentManager,
			List paramList1, List paramList2) {
		super(paramFragmentManager);
		this.fragments = paramList1;
		this.titles = paramList2;
	}

	@Override
	public final int getCount() {
		return fragments.size();
	}

	@Override
	public final Fragment getItem(int paramInt) {
		return (Fragment) fragments.get(paramInt);
	}

	@Override
	public final CharSequence getPageTitle(int paramInt) {
		return (CharSequence) titles.get(paramInt);
	}
}
