/*
 * Subclass of LockCheckActivity that reads mode and title from the starting intent and binds the
 * title, pattern and message views from activity_lock_check. onCreate reads the extras first, then
 * setContentView notifies the injector. Its callback onViewChanged looks up the views and runs
 * setupPattern, so the mode is already known when the expected pattern is chosen.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LockCheckActivity_ extends LockCheckActivity implements HasViews, OnViewChangedListener {


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static LockCheckIntentBuilder intentBuilder(Context context) {
        return new LockCheckIntentBuilder(context);
    }

    private void setupInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    /**
     * Keys missing from the intent leave the current values, so mode stays 0 and title stays null
     * by default; an intent with no extras changes nothing.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("mode")) {
                mode = extras_.getInt("mode");
            }
            if (extras_.containsKey("title")) {
                title  = extras_.getString("title");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(R.id.bn3_titleView);
        patternView = ((LockPatternView) hasViews.findViewById(R.id.bn3_lockView));
        messageView = ((TextView) hasViews.findViewById(R.id.bn3_msgView));
        setupPattern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is made current only while this activity registers itself as its listener,
        // and then the previous notifier is restored. This way the later notifyViewChanged reaches
        // this onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        setupInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_lock_check);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is a first back press sent to onBackPressed. Either way the key
        // then goes on to LockCheckActivity's handler.
        if ((SdkVersionHelper.getSdkInt()< 5)&&((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies the injector, so the views are rebound and
        // setupPattern runs again after any content change.
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps mode and title in step with the new intent, keeping old values for absent keys.
        readExtras();
    }
}
