/*
 * Binds the two password fields of the start password screen and triggers its setup. onCreate
 * swaps in a private notifier, registers this activity with it, restores the previous notifier,
 * then sets the layout. Setting the layout notifies the listener, which assigns both EditText
 * fields before initViews needs them. Every setContentView overload notifies, so any change of
 * content repeats the binding and setup.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZStartPwdInputActivity_ extends TXZStartPwdInputActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // initViews dereferences both fields, so these lookups must come before it; a layout
        // missing either id would leave that field null.
        confirmPwdInput = (EditText) hasViews.findViewById(R.id.confirmPwdInput);
        newPwdInput = (EditText) hasViews.findViewById(R.id.newPwdInput);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerInjector adds this activity to the current static notifier, so the swap must
        // come before it and the restore after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout is what triggers onViewChanged through the overridden setContentView
        // below.
        setContentView(R.layout.txz_start_pwd_input_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first, non-repeated back key press also calls onBackPressed; the event is
        // passed to super either way.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }
}
