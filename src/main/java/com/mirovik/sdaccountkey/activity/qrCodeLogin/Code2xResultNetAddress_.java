/*
 * Links Code2xResultNetAddress to its Intent and layout. The "code2x_key" extra becomes
 * scanResult, and this activity registers as the view-change listener. onCreate reads the extra
 * and registers before super.onCreate, restores the previous notifier, then sets the layout. That
 * notification reaches onViewChanged, which calls loadCode2x once the views exist.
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

public final class Code2xResultNetAddress_ extends Code2xResultNetAddress implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Current notifier only during super.onCreate; every setContentView overload notifies it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initFromBundle(Bundle savedInstanceState) {
        this.initFromIntent();
        // Done while notifier is current, which is why onCreate swaps it in before calling this.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        this.initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers the notifier. onViewChanged(...) then fills the views through
        // loadCode2x, after they exist.
        setContentView(R.layout.sq_activity_login_result_net);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first press (repeat count 0) calls onBackPressed, and only
        // when getSdkInt() is below 5. super.onKeyDown still runs.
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
        // Runs again on each later setContentView, redrawing the views from scanResult.
        this.loadCode2x();
    }

    private void initFromIntent() {
        Bundle extras = this.getIntent().getExtras();
        // No extras leaves scanResult null, so loadCode2x would throw a NullPointerException.
        if (extras == null) {
            return;
        }
        if (extras.containsKey("code2x_key")) {
            this.scanResult = ((AppConfig) extras.getSerializable("code2x_key"));
        }

    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Updates scanResult only; the views keep the old code until loadCode2x runs again.
        this.initFromIntent();
    }
    
    public static Code2xResultNetAddressIntentBuilder intentBuilder(Context context) {
    	return new Code2xResultNetAddressIntentBuilder(context);
    }

}
