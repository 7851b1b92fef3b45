/*
 * Wires the emergency handling screen's presenter, extras and views around its base activity using
 * AndroidAnnotations' view notifier. onCreate swaps in this instance's notifier, registers the
 * activity, injects the presenter and the "data" entry, runs the base onCreate, restores the
 * previous notifier and sets the layout. Setting the layout fires onViewChanged, which binds the
 * views, attaches the three click listeners and calls initTitleAndLoad. from returns an intent
 * builder for starting the screen, and setIntent re-reads the entry from a new intent.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenterFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmergencyHandlingActivity_ extends EmergencyHandlingActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Callers such as LoginLogDetailActivity chain data(entry).start() on the returned builder.
     */
    public static EmergencyHandlingIntentBuilder from(Context context) {
        return new EmergencyHandlingIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        // Injection runs before the base onCreate, so the presenter and entry are set before any
        // base setup. The notifier swap makes the registration inside land on this instance's
        // notifier.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is restored; the override below then fires
        // onViewChanged.
        setContentView(R.layout.activity_emergency_handling);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the entry field is refreshed; the screen is not redrawn here.
        injectExtras();
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.emergencyService = AccountBindPresenterFactory.getInstance(this);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // Without a "data" extra, loginEntry stays null and refreshView later substitutes an empty
        // entry.
        if (extras != null && extras.containsKey("data")) {
            this.loginEntry = (LoginLogEntry) extras.getSerializable("data");
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.appNameView = (TextView) finder.findViewById(R.id.tv_account_app);
        this.unlockButton = (Button) finder.findViewById(R.id.btn_unlock);
        this.locationView = (TextView) finder.findViewById(R.id.tv_account_location);
        this.resultText = (TextView) finder.findViewById(R.id.tv_result);
        this.statusIcon = (ImageView) finder.findViewById(R.id.img_exception_icon);
        this.hotlineLayout = (RelativeLayout) finder.findViewById(R.id.rl_hotline);
        this.staticPwdLayout = (RelativeLayout) finder.findViewById(R.id.rl_pwd);
        this.backgroundLayout = (RelativeLayout) finder.findViewById(R.id.rl_background);
        this.extraView = (TextView) finder.findViewById(R.id.tv_extra1);
        this.accountNameView = (TextView) finder.findViewById(R.id.tv_account_name);
        // Each listener is attached only when its view exists in the layout, and each listener is
        // built with this activity.
        if (this.unlockButton != null) {
            this.unlockButton.setOnClickListener(new EmergencySecondClickListener(this));
        }
        if (this.staticPwdLayout != null) {
            this.staticPwdLayout.setOnClickListener(new EmergencyThirdClickListener(this));
        }
        if (this.hotlineLayout != null) {
            this.hotlineLayout.setOnClickListener(new EmergencyFirstClickListener(this));
        }
        // Runs last because refreshView reads every view bound above.
        initTitleAndLoad();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Below API level 5 Back is routed to onBackPressed here, and
        // repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
