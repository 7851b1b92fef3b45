/*
 * Concrete subclass of the country picker that binds its views. onCreate installs its own
 * view-changed notifier around super.onCreate. After that, each setContentView call fires
 * onViewChanged, which looks up the four views by resource id and runs initViews. The layout is
 * set last in onCreate, so initViews runs after the base onCreate and only once all four fields
 * are assigned.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZSelectCountryActivity_ extends
		TXZSelectCountryActivity implements org.androidannotations.api.view.HasViews,
		org.androidannotations.api.view.OnViewChangedListener {
	/**
	 * Holds the listener registered in injectAnnotations and calls onViewChanged whenever content
	 * is set.
	 */
	private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

	private void injectAnnotations(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews view) {
		letterHint = (TextView) view.findViewById(2131493342);
		listView = (PinnedHeaderListView) view.findViewById(2131493086);
		sideBar = (SideBarTow) view.findViewById(2131493343);
		contentLayout = (RelativeLayout) view.findViewById(2131493087);
		// initViews uses letterHint, sideBar and contentLayout, so it must follow the lookups.
		initViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The static notifier is swapped only while injection and super.onCreate run, so
		// registration attaches this activity to viewChangedNotifier; the previous notifier is
		// then restored.
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(viewChangedNotifier);
		injectAnnotations(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903274);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On SDK levels below 5, a first, non-repeated back press is routed to onBackPressed by
		// hand; the event still goes on to super.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies only after the content is in place, so the lookups in
		// onViewChanged find the new views.
		viewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewChangedNotifier.notifyViewChanged(this);
	}
}
