package com.mirovik.sdaccountkey.activity.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;

import org.a.a.a_2;

public final class TXZSelectCountryActivity_ extends
		TXZSelectCountryActivity implements org.a.a.b.a,
		org.a.a.b.b {
	private final org.a.a.b.c viewChangedNotifier = new org.a.a.b.c();

	private void injectAnnotations(Bundle savedInstanceState) {
		org.a.a.b.c.a((org.a.a.b.b) this);
	}

	@Override
	public void a(org.a.a.b.a view) {
		// Fields are bound only once a content view is set. initViews comes last because it uses
		// all four.
		letterHint = (TextView) view.findViewById(2131493342);
		listView = (PinnedHeaderListView) view.findViewById(2131493086);
		sideBar = (SideBarTow) view.findViewById(2131493343);
		contentLayout = (RelativeLayout) view.findViewById(2131493087);
		initViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// injectAnnotations and super.onCreate run between swapping viewChangedNotifier in and
		// restoring the previous notifier.
		org.a.a.b.c previousNotifier = org.a.a.b.c
				.a(viewChangedNotifier);
		injectAnnotations(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.a.a.b.c.a(previousNotifier);
		// Goes through the override below, which passes this activity to viewChangedNotifier after
		// the layout is set.
		setContentView(2130903274);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Acts only on the first key-down of a press (repeat count 0). The event is still passed
		// on to super.onKeyDown.
		if ((a_2.a() < 5) && (keyCode == 4)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		viewChangedNotifier.a((org.a.a.b.a) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewChangedNotifier.a((org.a.a.b.a) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewChangedNotifier.a((org.a.a.b.a) this);
	}
}
