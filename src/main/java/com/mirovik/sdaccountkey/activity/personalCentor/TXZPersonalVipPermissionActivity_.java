/*
 * Concrete activity that wires TXZPersonalVipPermissionActivity through the AndroidAnnotations
 * notifier. onCreate makes this instance's notifier current, injects visibilityService, runs the
 * base onCreate, restores the previous notifier, and then sets the layout. Each setContentView
 * overload calls notifyViewChanged, which leads to onViewChanged; that method looks up the toggle
 * row and the switch and then runs afterViews. As a result, the service is assigned before any
 * view exists, and the listeners are attached only after a layout is in place.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZPersonalVipPermissionActivity_ extends
		TXZPersonalVipPermissionActivity implements HasViews,
		OnViewChangedListener {
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	/**
	 * Returns a builder that prepares an Intent for starting this activity from the given context.
	 */
	public static VipPermissionIntentBuilder intent(Context context) {
		return new VipPermissionIntentBuilder(context);
	}

	private void injectServices(Bundle savedInstanceState) {
		// Registers on whichever notifier is current at the time of the call, which onCreate has
		// just switched to injectionHelper.
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		this.visibilityService = ServiceFactory.getInstance(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.toggleLayout = (RelativeLayout) hasViews
				.findViewById(R.id.layou_toggle_visibility);
		this.slipButton = (SlipButton) hasViews
				.findViewById(R.id.toggle_btn_visibility);

		// Called last, so both fields are assigned before initViews attaches listeners to them.
		afterViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier returns the notifier that was current before. It is put back right after
		// super.onCreate, so registrations made outside this activity do not reach
		// injectionHelper.
		OnViewChangedNotifier localViewChangedNotifier = OnViewChangedNotifier
				.replaceNotifier(this.injectionHelper);
		injectServices(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(localViewChangedNotifier);
		// The layout is set after the notifier is restored; the notification still reaches this
		// activity because it goes through the injectionHelper field directly.
		setContentView(R.layout.personal_vip_permission_activity);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API 5 the back press is routed to onBackPressed by
		// hand.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		// super.onKeyDown still runs after the manual routing, so default key handling is kept.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The notification comes after super has inflated the layout, so findViewById in
		// onViewChanged finds the new views.
		this.injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
		super.setContentView(view, layoutParams);
		this.injectionHelper.notifyViewChanged(this);
	}
}
