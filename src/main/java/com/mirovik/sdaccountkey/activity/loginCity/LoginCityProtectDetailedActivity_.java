/*
 * Builds the login-city protection detail screen on top of its base activity. Injected fields are
 * filled before the base onCreate runs, and views are bound once a layout is set. onCreate swaps
 * in this instance's notifier, registers the activity as its listener, injects the service and
 * intent extras, runs the base onCreate, restores the previous notifier, then sets the layout.
 * Every setContentView overload fires the notifier, which calls onViewChanged to look up views,
 * attach click listeners and call initializeUi. setIntent re-reads the extras, so a new intent
 * updates the protection state, title and account id.
 */
package com.mirovik.sdaccountkey.activity.loginCity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.api.ActivityInjector;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginCityProtectDetailedActivity_ extends LoginCityProtectDetailedActivity implements HasViews, OnViewChangedListener {
    /**
     * Holds the listener registered in injectFields; it is fired only from the setContentView
     * overloads below, so views are bound only after a layout exists.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap both injection and the base onCreate so the registration inside
        // injectFields lands on this instance's notifier; restoring it afterwards puts the
        // previous notifier back for other code.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means onViewChanged, and thus initializeUi, run only after the
        // base onCreate and after the extras are loaded.
        setContentView(R.layout.activity_login_city_protect_detailed);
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
        loadProtectState();
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.service = ActivityInjector.getInstance(this);
        loadProtectState();
    }

    private void loadProtectState() {
        // Each key is read only when present, so a missing key keeps the field's earlier value;
        // for example, an intent carrying only "name" changes title and leaves protectState and
        // accountId untouched.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("status")) {
                this.protectState = extras.getInt("status");
            }
            if (extras.containsKey("name")) {
                this.title = extras.getString("name");
            }
            if (extras.containsKey("sndaId")) {
                this.accountId = extras.getString("sndaId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.offStateLayout = (LinearLayout) finder.findViewById(R.id.ll_protect_off_state);
        this.toggleButton = (SlipButton) finder.findViewById(R.id.tb_control_button);
        this.onStateLayout = (LinearLayout) finder.findViewById(R.id.ll_protect_on_state);
        this.detailText = (TextView) finder.findViewById(R.id.tv_area_detail);
        this.accountListView = (ListView) finder.findViewById(R.id.lv_account_list);
        this.statusText = (TextView) finder.findViewById(R.id.tv_status);
        this.hintView = (TextView) finder.findViewById(R.id.tv_hint);
        // A view absent from the layout comes back null, and its listener is attached only when
        // the view is found.
        if (this.detailText != null) {
            this.detailText.setOnClickListener(new OpenCountryListClickListener(this));
        }
        View toggleView = finder.findViewById(R.id.rl_protect_on_off_container);
        if (toggleView != null) {
            toggleView.setOnClickListener(new ToggleClickListener(this));
        }
        // Called last so initializeUi sees every field bound above.
        initializeUi();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Below API level 5 the platform does not route Back to
        // onBackPressed, so it is routed here. Repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
