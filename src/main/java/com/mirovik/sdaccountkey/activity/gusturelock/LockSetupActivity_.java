/*
 * Subclass that supplies views and the step extra to LockSetupActivity, in an order the base class
 * depends on. onCreate installs its own OnViewChangedNotifier, registers itself and copies the
 * "step" extra before super.onCreate. It then sets the lock_setup layout, and every setContentView
 * variant fires onViewChanged. That callback finds the pattern view and status text and then calls
 * initUi, so the base class is set up only once its views and step exist.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LockSetupActivity_ extends LockSetupActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

	/**
	 * Entry point for building an Intent that opens this screen.
	 */
	public static LockSetupIntentBuilder createIntentBuilder(Context context) {
		return new LockSetupIntentBuilder(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// While this notifier is current, the registerOnViewChangedListener call in restoreState
		// attaches this activity to viewInjector. The previous notifier is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
		// Must run before super.onCreate so step is set from the intent before any base-class
		// setup.
		this.restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Called after the notifier is restored; setContentView below then fires onViewChanged and
		// initUi.
		setContentView(R.layout.lock_setup);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.viewInjector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.viewInjector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.viewInjector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		injectExtras();
	}

	/**
	 * Without extras or a "step" key, step keeps its default of 1.
	 */
	private void injectExtras() {
		Bundle args = this.getIntent().getExtras();
		if (args == null) {
			return;
		}
		if (args.containsKey("step")) {
			this.step = args.getInt("step");
		}
	}

	/**
	 * savedInstanceState is not read; state always comes from the intent extras.
	 */
	private void restoreState(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		this.injectExtras();
	}

	@Override
	public void onViewChanged(HasViews provider) {
		this.patternView = (LockPatternView) provider.findViewById(R.id.lockPatternView);
		this.statusText = (TextView) provider.findViewById(R.id.statusText);
		this.initUi();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On platform versions below 5 the back key is turned into onBackPressed by hand, because
		// those versions do not call it.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
				this.onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
