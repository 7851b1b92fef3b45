/*
 * Injects the forgotten-gesture screen. Before super.onCreate it registers with its own notifier,
 * takes apiClient from ApiClientFactory and reads the intent extras. Setting the layout then fires
 * onViewChanged, which binds four views, wires the resend click to requestCode and calls
 * initViews. intentBuilder returns a ForgetGesturePwdBuilder.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.mirovik.sdaccountkey.core.net.request.pattern.ApiClientFactory;

public final class TXZForgetGesturePwdActivity_
        extends TXZForgetGesturePwdActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ForgetGesturePwdBuilder intentBuilder(Context context) {
        return new ForgetGesturePwdBuilder(context);
    }

    private void registerInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // apiClient is set before any view is wired, so requestCode can use it as soon as the
        // resend button becomes clickable.
        this.apiClient = ApiClientFactory.getInstance(this);
        readExtras();
    }

    private void readExtras() {
        // Only keys that are present overwrite fields. Missing keys keep the base class defaults,
        // so from stays -1 without a "from" extra, and a null bundle changes nothing.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("from")) {
                this.from = args.getInt("from");
            }
            if (args.containsKey("result")) {
                this.result = args.getInt("result");
            }
            if (args.containsKey("startAcvitityForResult")) {
                this.startAcvitityForResult = args.getBoolean("startAcvitityForResult");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.resendButton = (TextView) hasViews.findViewById(2131493778);
        this.accountInput = (EditText) hasViews.findViewById(2131493775);
        this.codeInput = (EditText) hasViews.findViewById(2131493780);
        this.countdownText = (TextView) hasViews.findViewById(2131493779);
        if (resendButton != null) {
            resendButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    requestCode();
                }
            });
        }
        // initViews runs last because it uses accountInput, resendButton and countdownText, which
        // are bound just above.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order is swap in, register, restore: registerInjection's static call attaches to
        // whichever notifier is current at that moment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903218);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after super, so replacing the layout rebinds the views and runs
        // initViews again.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent re-reads the extras so from, result and startAcvitityForResult follow it;
        // the views are not set up again.
        readExtras();
    }
}
