/*
 * Binds TXZMainActivity to its layout and intent extras. onCreate installs its own notifier,
 * registers this activity, injects accountHelper from ScanPresenterFactory and reads the extras,
 * then runs the superclass onCreate and calls setContentView. Every setContentView overload fires
 * the notifier, so onViewChanged binds the tab views, attaches the four tab click listeners and
 * builds the fragments through initFragments. setIntent re-reads the extras, so a new intent can
 * request the login-log jump again.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenterFactory;

public final class TXZMainActivity_
        extends TXZMainActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to the current static notifier. This activity's notifier is installed
        // around init_ and super.onCreate, and the earlier one is restored before the layout is
        // set.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, which is why the views and fragments
        // exist before onResume.
        setContentView(2130903220);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountHelper = ScanPresenterFactory.getInstance(this);
        injectExtras();
    }

    // Reads the login-log detail flag passed in the launching intent
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // Without the key, loginLogTargetTab keeps its current value. With it, the int is read,
        // and only 1 triggers the jump in onResume.
        if (extras != null && extras.containsKey("gotoFirstLoginLogDetail")) {
            loginLogTargetTab = extras.getInt("gotoFirstLoginLogDetail");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so that loginLogTargetTab reflects the new intent.
        injectExtras();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Any view missing from the layout stays null. badgeIcon is bound but gets no listener,
        // and only the tab icons that are non-null get one.
        accountsTabLayout = ((FrameLayout) hasViews.findViewById(2131493784));
        accountsTabIcon = ((ImageView) hasViews.findViewById(2131493789));
        loginsTabLayout = ((FrameLayout) hasViews.findViewById(2131493783));
        loginsTabIcon = ((ImageView) hasViews.findViewById(2131493788));
        mineTabIcon = ((ImageView) hasViews.findViewById(2131493791));
        recommendTabIcon = ((ImageView) hasViews.findViewById(2131493790));
        mineTabLayout = ((FrameLayout) hasViews.findViewById(2131493786));
        recommendTabLayout = ((FrameLayout) hasViews.findViewById(2131493785));
        badgeIcon = ((ImageView) hasViews.findViewById(2131493792));

        if (mineTabIcon != null) {
            mineTabIcon.setOnClickListener(new MineTabClickListener(this));
        }
        if (accountsTabIcon != null) {
            accountsTabIcon.setOnClickListener(new AccountsTabClickListener(this));
        }
        if (recommendTabIcon != null) {
            recommendTabIcon.setOnClickListener(new RecommendTabClickListener(this));
        }
        if (loginsTabIcon != null) {
            loginsTabIcon.setOnClickListener(new LoginsTabClickListener(this));
        }
        // initFragments runs only after all tab views are assigned, because it stores them in its
        // lists.
        initFragments();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with repeat count 0 calls onBackPressed only when getSdkInt() is below 5. The
        // key still goes on to super afterwards.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wraps the given context in a new TXZMainActivityBuilder.
     */
    public static TXZMainActivityBuilder newBuilder(Context context) {
        return new TXZMainActivityBuilder(context);
    }

}
