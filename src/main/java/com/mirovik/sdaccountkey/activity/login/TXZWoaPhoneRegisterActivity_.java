/*
 * Concrete subclass of the phone register screen that reads its launch extras and binds its views.
 * onCreate installs its own notifier around super.onCreate, during which readExtras fills
 * startedForResult, from and result. setContentView then triggers onViewChanged, which looks up
 * the views, attaches the resend and root click listeners and calls initViews. Results from child
 * screens are dispatched by request code: 30005 goes to onSubResult and 30006 to onCountryResult.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZWoaPhoneRegisterActivity_ extends
		TXZWoaPhoneRegisterActivity implements org.androidannotations.api.view.HasViews,
		org.androidannotations.api.view.OnViewChangedListener {
	private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

	private void injectAnnotations(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Extras are read before super.onCreate, so the fields are set before the layout is
		// inflated and initViews runs.
		readExtras();
	}

	private void readExtras() {
		Bundle extras = getIntent().getExtras();
		// Without extras the fields keep their defaults: false, -1 and -1.
		if (extras == null)
			return;
		// Each key is applied only when present, so a missing key leaves the current value; the
		// key spelling must match what callers put into the Intent.
		if (extras.containsKey("startAcvitityForResult")) {
			this.startedForResult = extras.getBoolean("startAcvitityForResult");
		}
		if (extras.containsKey("from"))
			this.from = extras.getInt("from");
		if (extras.containsKey("result"))
			this.result = extras.getInt("result");
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews view) {
		rootLayout = (RelativeLayout) view.findViewById(2131494168);
		scrollView = (ScrollView) view.findViewById(2131494167);
		phoneInput = (EditText) view.findViewById(2131493775);
		countdownText = (TextView) view
				.findViewById(2131493779);
		codeInput = (EditText) view.findViewById(2131493780);
		resendView = (TextView) view.findViewById(2131493778);
		countryText = (TextView) view.findViewById(2131494169);
		// Listeners are attached only to views that exist in the layout.
		if (resendView != null)
			resendView.setOnClickListener(new ResendClickListener(this));
		if (rootLayout != null) {
			rootLayout.setOnClickListener(new RootClickListener(this));
		}
		// Must come after the lookups, since initViews uses phoneInput, codeInput, countryText,
		// resendView and countdownText.
		initViews();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes are ignored after super; 30006 comes from openCountrySelector.
		switch (requestCode) {
		case 30005:
			onSubResult(resultCode, data);
			break;
		case 30006:
			onCountryResult(resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The static notifier is swapped only during injection and super.onCreate, so this
		// activity registers with viewChangedNotifier; the previous notifier is then restored.
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(viewChangedNotifier);
		injectAnnotations(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903282);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On SDK levels below 5, a first, non-repeated back press is sent to onBackPressed by hand
		// before super handles the event.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notifying after the content is set lets onViewChanged find the new views.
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

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Re-reads the extras so a replacement Intent updates startedForResult, from and result;
		// keys it lacks keep their old values.
		readExtras();
	}
}
