/*
 * Binds Code2xScan to its layout. onCreate registers the activity as a view-change listener while
 * its own notifier is current, runs super.onCreate, then sets the scan layout. The resulting
 * notification reaches onViewChanged, which stores the viewfinder view and calls initViews. No
 * Intent extras are read. Two static builders create launch Intents, one from a Context and one
 * from a support Fragment.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.quararex.qrcode.view.ViewfinderView;

public final class Code2xScan_ extends Code2xScan implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Current notifier only during super.onCreate; each setContentView overload notifies it
     * afterwards.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initFromBundle(Bundle savedInstanceState) {
        // Registration only; unlike the other screens, there is no extra to copy.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static Code2xScanIntentBuilder intentBuilder(Context context) {
        return new Code2xScanIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        this.initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate. Its notification leads to onViewChanged(...), which wires
        // the views.
        setContentView(R.layout.sq_activity_qrcode_scan);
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
        // Stored for getViewfinder(), and initViews then finds the title view, so both need the
        // layout in place. Each later setContentView repeats this, including initViews.
        viewfinder = ((ViewfinderView) hasViews.findViewById(R.id.viewfinder_view));
        this.initViews();
    }

    public static Code2xScanIntentBuilder intentBuilder(Fragment supportFragment) {
        return new Code2xScanIntentBuilder(supportFragment);
    }

}
