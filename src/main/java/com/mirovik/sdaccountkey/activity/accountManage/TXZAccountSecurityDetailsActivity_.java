/*
 * Connects TXZAccountSecurityDetailsActivity to its intent and layout. During onCreate it
 * registers itself with a view-change notifier and loads lockList and switchLocked from the
 * extras. It then sets the layout, and each setContentView variant notifies the listener.
 * onViewChanged then binds the views, attaches click listeners and calls initView, so initView
 * sees both the extras and the views. createIntentBuilder returns a SecurityDetailsIntentBuilder
 * for starting this screen.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZAccountSecurityDetailsActivity_ extends TXZAccountSecurityDetailsActivity implements
        org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static SecurityDetailsIntentBuilder createIntentBuilder(Context context) {
        return new SecurityDetailsIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewChangedNotifier current while super.onCreate runs, so the registration in
        // setupNotifier goes to it. The previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        setupNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.account_switch_detail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first back-key press is routed to onBackPressed so its
        // result-setting logic still runs.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews root) {
        mainButton = (Button) root.findViewById(R.id.btn_lock_switch);
        statusView = (TextView) root.findViewById(R.id.tv_lock_status);
        hintView = (TextView) root.findViewById(R.id.tv_lock_hint);
        titleView = (TextView) root.findViewById(R.id.tv_title);
        listView = (ListView) root.findViewById(R.id.lv_acccount);
        secondaryButton = (Button) root.findViewById(R.id.btn_progress);
        // The back and main buttons get listeners only when the layout contains them.
        View view_goback = root.findViewById(R.id.btn_goback);
        if (view_goback != null) {
            view_goback.setOnClickListener(new GoBackClickListener(this));
        }
        if (mainButton != null) {
            mainButton.setOnClickListener(new LockSwitchClickListener(this));
        }
        // Runs last so the fields above are set before initView reads them.
        initView();
    }

    private void setupNotifier(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadIntentExtras();
    }

    /**
     * A field is overwritten only when its key is present. Without the extras, lockList stays null
     * and switchLocked stays true.
     */
    private void loadIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("mSwitchAccountLockList")) {
                lockList = (List) extras_.getSerializable("mSwitchAccountLockList");
            }
            if (extras_.containsKey("switchLocked")) {
                switchLocked = extras_.getBoolean("switchLocked");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reloads the extras from the new intent but does not run initView again.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

}
