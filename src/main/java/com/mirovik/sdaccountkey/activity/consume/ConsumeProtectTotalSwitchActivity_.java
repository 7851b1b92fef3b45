/*
 * Wires ConsumeProtectTotalSwitchActivity. Before super.onCreate it registers with its own
 * notifier, takes the service from ConsumeProtectServiceProvider and reads account, sndaId and
 * status from the intent extras. After restoring the old notifier it sets the layout. The
 * setContentView overrides notify the injector, which calls onViewChanged to assign the views,
 * attach the edit button listener and run initUi.
 */
package com.mirovik.sdaccountkey.activity.consume;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.net.request.consume.ConsumeProtectServiceProvider;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConsumeProtectTotalSwitchActivity_ extends
		ConsumeProtectTotalSwitchActivity implements HasViews,
		OnViewChangedListener {
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	private void injectFields(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Set before super.onCreate, so onResume and toggleProtection find it.
		protectRequest = ConsumeProtectServiceProvider.getInstance(this);
		readIntentExtras();
	}

	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("account"))
				this.account = extras.getString("account");
			if (extras.containsKey("sndaId"))
				this.sndaId = extras.getString("sndaId");
			// Without a status extra, protectStatus stays 0, so the screen starts in the off
			// state.
			if (extras.containsKey("status"))
				this.protectStatus = extras.getInt("status");
		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// disabledLayout comes from id content and protectedLayout from contentContainer1.
		// updateSwitchState and toggleProtection switch between these two.
		this.headerText = ((TextView) hasViews
				.findViewById(R.id.contentText1));
		this.disabledLayout = ((LinearLayout) hasViews
				.findViewById(R.id.content));
		this.headerLayout = ((RelativeLayout) hasViews
				.findViewById(R.id.toggleLayout));
		this.protectedLayout = ((LinearLayout) hasViews
				.findViewById(R.id.contentContainer1));
		this.statusText = ((TextView) hasViews
				.findViewById(R.id.gameStatusText));
		this.protectSwitch = ((SlipButton) hasViews
				.findViewById(R.id.toggleBtn));
		this.hintText = ((TextView) hasViews
				.findViewById(R.id.contentText3));
		this.gameList = ((ListView) hasViews
				.findViewById(R.id.allowedGameList));

		// The edit button is optional. A BackViewClickListener is attached only when it is found.
		View editBtn = hasViews.findViewById(R.id.editbtn);
		if (editBtn != null) {
			editBtn.setOnClickListener(new BackViewClickListener(this));
		}
		// Runs last, because initUi uses protectSwitch and gameList.
		initUi();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The listener must be registered while this injector is current. The previous notifier is
		// restored afterwards.
		OnViewChangedNotifier oldNotifier = OnViewChangedNotifier
				.replaceNotifier(this.injector);
		injectFields(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldNotifier);
		setContentView(R.layout.activity_consume_protect_total);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before SDK 5, a back key press that is not a repeat goes to
		// onBackPressed, which may show the warning.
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
		// The extras, including status, are read again, but the views change only when
		// updateSwitchState next runs, for example in onResume.
		readIntentExtras();
	}

}
