/*
 * Supplies the login detail screen with its two services, its intent extras and its bound views
 * using AndroidAnnotations' notifier. onCreate swaps in this instance's notifier, registers the
 * activity, injects both services and the "dataIndex" and "data" extras, runs the base onCreate,
 * restores the previous notifier and sets the layout. Setting the layout fires onViewChanged,
 * which binds twelve view fields, attaches five click listeners and calls initEntry. Three static
 * methods return intent builders for callers holding a fragment or a context.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.core.service.api.ActivityInjector;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApiFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginLogDetailActivity_ extends LoginLogDetailActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        // Injection precedes the base onCreate, so both services and the extras are in place
        // before any base setup. The notifier swap makes the registration inside land on this
        // instance's notifier.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the previous notifier is restored; the override below still notifies this
        // instance's own notifier.
        setContentView(R.layout.activity_authorize_list);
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
        // Only the fields are refreshed; initEntry is not rerun, so the views are not redrawn
        // here.
        injectExtras();
    }

    /**
     * from(Context) and intentBuilder(Context) both return a builder for the given context; this
     * variant takes a fragment instead.
     */
    public static LoginLogDetailIntentBuilder from(Fragment f) {
        return new LoginLogDetailIntentBuilder(f);
    }

    public static LoginLogDetailIntentBuilder from(Context c) {
        return new LoginLogDetailIntentBuilder(c);
    }

    public static LoginLogDetailIntentBuilder intentBuilder(Context c) {
        return new LoginLogDetailIntentBuilder(c);
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // bindService comes from LoginLogApiFactory and loginLogService from ActivityInjector; the
        // base class sends its confirm and location requests through loginLogService.
        this.bindService = LoginLogApiFactory.getInstance(this);
        this.loginLogService = ActivityInjector.getInstance(this);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // Both extras are optional and read independently. When "data" is present, initEntry uses
        // it and ignores dataIndex; otherwise dataIndex, default 0, selects from the fragment's
        // list.
        if (extras != null && extras.containsKey("dataIndex")) {
            this.dataIndex = extras.getInt("dataIndex");
        }
        if (extras != null && extras.containsKey("data")) {
            this.loginEntry = (LoginLogEntry) extras.getSerializable("data");
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.closeView = (TextView) finder.findViewById(R.id.tv_close);
        this.countryText = (TextView) finder.findViewById(R.id.tv_location);
        this.accountNameView = (TextView) finder.findViewById(R.id.tv_account);
        this.appNameView = (TextView) finder.findViewById(R.id.tv_app);
        this.statusView = (TextView) finder.findViewById(R.id.tv_status);
        this.abnormalView = (TextView) finder.findViewById(R.id.tv_abnormal);
        this.checkUpdateButton = (Button) finder.findViewById(R.id.bt_check_update);
        this.confirmButton = (Button) finder.findViewById(R.id.bt_confirm);
        this.ipView = (TextView) finder.findViewById(R.id.tv_ip);
        this.fullTimeView = (TextView) finder.findViewById(R.id.tv_full_time);
        this.notMeButton = (Button) finder.findViewById(R.id.bt_notme);
        this.selectCountryButton = (Button) finder.findViewById(R.id.bt_select_location);
        // Each listener is attached only when its view exists in the layout.
        if (this.checkUpdateButton != null) {
            this.checkUpdateButton.setOnClickListener(new CheckUpdateClickListener(this));
        }
        if (this.notMeButton != null) {
            this.notMeButton.setOnClickListener(new DetailSelfClickListener(this));
        }
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new DetailCorrectClickListener(this));
        }
        if (this.selectCountryButton != null) {
            this.selectCountryButton.setOnClickListener(new DetailBackClickListener(this));
        }
        // The location-check button is used only here, so it is kept as a local rather than a
        // field.
        View v = finder.findViewById(R.id.btn_locationcheck);
        if (v != null) {
            v.setOnClickListener(new LocationClickListener(this));
        }
        // Runs last because refreshView reads every view bound above.
        initEntry();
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
