/*
 * Binds Code2xProcessing to its launching Intent and layout. The "code2xInfo" extra becomes
 * scanResult, and the activity registers itself as a view-change listener. onCreate fills
 * scanResult and registers before super.onCreate, then sets the layout last. The resulting
 * notification calls onViewChanged, which starts the login, so scanResult is in place before
 * startLogin reads it.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.quararex.qrcode.AppConfig;

public final class Code2xProcessing_ extends Code2xProcessing implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Current notifier only while super.onCreate runs; every setContentView overload notifies it
     * afterwards.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initFromBundle(Bundle savedInstanceState) {
        this.initFromIntent();
        // Registration happens while notifier is the current one, which is why onCreate swaps it
        // in before calling this.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        this.initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before onCreate began.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last. The setContentView overrides then notify, and onViewChanged(...) below
        // starts the login.
        setContentView(R.layout.sq_activity_login_processing);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first press (repeat count 0) calls onBackPressed, and only
        // when getSdkInt() is below 5. super.onKeyDown always runs.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Runs on each setContentView call; the loginStarted guard in doLogin keeps a repeat call
        // from sending another request.
        this.startLogin();
    }

    private void initFromIntent() {
        Bundle extras = this.getIntent().getExtras();
        // Without extras scanResult stays null, and doLogin then throws a NullPointerException
        // when it reads the code.
        if (extras == null) {
            return;
        }
        if (extras.containsKey("code2xInfo")) {
            this.scanResult = ((AppConfig) extras.getSerializable("code2xInfo"));
        }

    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only scanResult is updated; a login already started is not sent again.
        this.initFromIntent();
    }

    public static Code2xProcessingIntentBuilder intentBuilder(Context context) {
        return new Code2xProcessingIntentBuilder(context);
    }

}
