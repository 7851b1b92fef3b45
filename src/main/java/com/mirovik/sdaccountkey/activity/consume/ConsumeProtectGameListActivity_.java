/*
 * Wires ConsumeProtectGameListActivity. On create it registers itself with its own notifier, takes
 * the service from ConsumeProtectServiceProvider, reads sndaId and account from the intent extras,
 * runs super.onCreate, restores the old notifier and sets the layout. The setContentView overrides
 * notify the injector, which calls onViewChanged to find the list and empty text, attach a click
 * listener and run initGameListUi. setIntent reads the extras again.
 */
package com.mirovik.sdaccountkey.activity.consume;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.net.request.consume.ConsumeProtectServiceProvider;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConsumeProtectGameListActivity_ extends
		ConsumeProtectGameListActivity implements HasViews,
		OnViewChangedListener {
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	private void injectFields(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// gameRequest is set before super.onCreate, so it exists by the time onResume uses it.
		gameRequest = ConsumeProtectServiceProvider.getInstance(this);
		readIntentExtras();
	}

	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		// A missing key leaves the field at its previous value, null on first read.
		if (extras != null) {
			if (extras.containsKey("sndaId"))
				this.sndaId = extras.getString("sndaId");
			if (extras.containsKey("account"))
				this.account = extras.getString("account");
		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.emptyTextView = ((TextView) hasViews
				.findViewById(R.id.emptyText));
		this.gameListView = ((ListView) hasViews.findViewById(R.id.gameList));

		// The click listener is attached only when the empty text view is found.
		if (this.emptyTextView != null) {
			this.emptyTextView.setOnClickListener(new EmptyViewClickListener(
					this));
		}
		// Runs after both views are assigned, because initGameListUi uses gameListView.
		initGameListUi();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier oldNotifier = OnViewChangedNotifier
				.replaceNotifier(this.injector);
		injectFields(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldNotifier);
		setContentView(R.layout.activity_consume_protect_game_list);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before SDK 5, a back key press that is not a repeat goes to onBackPressed.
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

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// After super.setIntent, getIntent returns the new intent, so its extras overwrite sndaId
		// and account when present.
		readIntentExtras();
	}

}
