/*
 * Concrete slide-confirmation activity wired through the AndroidAnnotations notifier. Before the
 * base onCreate, it obtains pushLoginService from its factory and reads a ConfirmContent from the
 * "confirmDisplayContent" extra. Setting the layout open_push_confirm_slide triggers
 * onViewChanged, which assigns the view fields, wires the optional button and runs afterViews.
 * setIntent reads the extra again, so displayContent follows any intent passed through it.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.model.push.ConfirmContent;
import com.mirovik.sdaccountkey.common.service.api.pushlogin.PushLoginServiceFactory;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OpenPushSlideConfirmLogin_ extends OpenPushSlideConfirmLogin
		implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	/**
	 * Returns a builder that prepares an Intent for starting this activity from the given context.
	 */
	public static SlideConfirmIntentBuilder intent(Context context) {
		return new SlideConfirmIntentBuilder(context);
	}

	/**
	 * Runs before super.onCreate, so the service and displayContent are ready before any view
	 * callback uses them.
	 */
	private void injectServices(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		this.pushLoginService = PushLoginServiceFactory.getInstance(this);

		injectExtras();

	}

	/**
	 * When there are no extras or the key is missing, displayContent keeps its current value,
	 * which is null on the first call.
	 */
	private void injectExtras() {
		Bundle bundle = getIntent().getExtras();
		if ((bundle != null) && (bundle.containsKey("confirmDisplayContent"))) {

			displayContent = (ConfirmContent) bundle.getSerializable("confirmDisplayContent");

		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		fifthText= ((TextView) hasViews
				.findViewById(R.id.open_login_fifth_text));
		firstTitleText = ((TextView) hasViews
				.findViewById(R.id.open_login_firsttitle_text));
		slideButton= ((SlidButton) hasViews
				.findViewById(R.id.open_slide_confirm_login));
		thirdValueText= ((TextView) hasViews
				.findViewById(R.id.open_login_thirdvalue_text));
		hintText=((TextView) hasViews
				.findViewById(2131493017));
		fourthText = ((TextView) hasViews
				.findViewById(R.id.open_login_fourth_text));
		thirdTitleText= ((TextView) hasViews
				.findViewById(R.id.open_login_thirdtitle_text));
		secondValueText=((TextView) hasViews
				.findViewById(R.id.open_login_secondvalue_text));
		secondTitleText= ((TextView) hasViews
				.findViewById(R.id.open_login_first_text));
		secondValueTextTwo=((TextView) hasViews
				.findViewById(R.id.open_login_secondvaluetwo_text));
		// The button is optional and is wired only if the current layout contains it.
		View view = hasViews
				.findViewById(R.id.slide_forget_pwd_button);
		if (view != null) {
			view.setOnClickListener(new SlideActionClickListener(this));
		}
		// Runs last, so afterViews finds every field assigned, including slideButton, which
		// afterViews uses right away.
		afterViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The previous notifier is saved and then restored after super.onCreate, so only injection
		// done during that window goes to injectionHelper.
		OnViewChangedNotifier localViewChangedNotifier = OnViewChangedNotifier
				.replaceNotifier(this.injectionHelper);
		injectServices(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(localViewChangedNotifier);
		// Setting the layout here is what triggers onViewChanged and afterViews.
		setContentView(R.layout.open_push_confirm_slide);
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
		// The notification comes after super has inflated the layout, so the lookups in
		// onViewChanged find the new views.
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

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// displayContent is refreshed only through this method; onNewIntent in the parent does not
		// call it.
		injectExtras();
	}
}
