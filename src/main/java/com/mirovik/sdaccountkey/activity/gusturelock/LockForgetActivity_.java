/*
 * Subclass of LockForgetActivity that gets apiClient from ApiClientFactory and binds the large
 * pattern view, hint view and small pattern view from activity_lock_forget before calling
 * initView. The client is set in setupInjection, before super.onCreate, so it exists before any
 * drawing can be submitted. The views are bound when setContentView notifies the injector.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.api.gesture.ApiClientFactory;
import com.quararex.GestureRecognition.LockPatternSmallView;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LockForgetActivity_ extends LockForgetActivity implements HasViews, OnViewChangedListener {


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void setupInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        apiClient = ApiClientFactory.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        patternView = ((LockPatternView) hasViews.findViewById(R.id.bn3_lockView));
        hintView = ((TextView) hasViews.findViewById(R.id.bn3_msgView));
        smallPatternView = ((LockPatternSmallView) hasViews.findViewById(R.id.bn3_smallLockView));
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the injector current only while this activity registers as its listener, then
        // restores the previous notifier so that setContentView below reaches this onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        setupInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_lock_forget);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press is sent to onBackPressed before the default key
        // handling.
        if ((SdkVersionHelper.getSdkInt()< 5)&&((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any content change triggers onViewChanged, which rebinds the views and runs initView
        // again.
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
}
