/*
 * Wires views and defers loading for ConsumeProtectActivity. onCreate makes its own
 * OnViewChangedNotifier current while it registers itself and runs super.onCreate, restores the
 * previous notifier, then sets the layout. Each setContentView override notifies the injector,
 * which calls onViewChanged to look up the list view and set up the action bar. loadData is
 * overridden to post a LoadDataRunnable on the main looper. callSuperLoadData and superLoadData
 * reach the inherited loadData.
 */
package com.mirovik.sdaccountkey.activity.consume;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConsumeProtectActivity_ extends ConsumeProtectActivity
		implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
	/**
	 * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
	 * loadData.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	public static ConsumeProtectIntentBuilder forFragment(Fragment fragment) {
		return new ConsumeProtectIntentBuilder(fragment);
	}

	private void injectFields(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	// Lets the posted runnable run the inherited loadData() on the main thread.
	static void callSuperLoadData(ConsumeProtectActivity_ activity) {
		activity.superLoadData();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// headerListView must be set before the inherited loadData runs, because setupAdapter uses
		// it.
		this.headerListView = ((PinnedHeaderListView) hasViews
				.findViewById(R.id.list_accounts));
		initActionBar();
	}

	@Override
	public void loadData() {
		this.mainHandler.post(new LoadDataRunnable(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration must happen while this injector is current, so the listener attaches to it.
		// The old notifier is restored afterwards.
		OnViewChangedNotifier oldNotifier = OnViewChangedNotifier
				.replaceNotifier(this.injector);
		injectFields(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldNotifier);
		// Setting the layout triggers onViewChanged through the setContentView override.
		setContentView(R.layout.activity_consume_protect);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before SDK 5, a back key press that is not a repeat goes to
		// onBackPressed.
		if (SdkVersionHelper.getSdkInt() < 5)
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (event.getRepeatCount() == 0)
					onBackPressed();
				break;
			}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.injector.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.injector.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.injector.notifyViewChanged(this);
	}

	/**
	 * Calling loadData here would only post again. super.loadData runs the parent's loading
	 * directly.
	 */
	private void superLoadData() {
		super.loadData();
	}
}
