/*
 * Binds TXZKeyLoginActivity to its layout and offers builders for starting it. onCreate makes
 * injector_ the current notifier while registerInjector adds this activity as its listener, then
 * sets a fixed layout. Each setContentView overload calls notifyViewChanged, which reaches
 * onViewChanged and so loadIcons, where the icons are loaded and the views are looked up.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZKeyLoginActivity_ extends TXZKeyLoginActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier injector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Returns a TXZKeyLoginActivityBuilder tied to a Context; the overload below does the same for
     * a support Fragment caller.
     */
    public static TXZKeyLoginActivityBuilder builderFor(Context context) {
        return new TXZKeyLoginActivityBuilder(context);
    }

    public static TXZKeyLoginActivityBuilder builderFor(Fragment supportFragment) {
        return new TXZKeyLoginActivityBuilder(supportFragment);
    }

    private void registerInjector(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, and onCreate has just made that injector_.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever replaceNotifier returns is passed back to it right after super.onCreate; keep
        // registerInjector and super.onCreate between the two calls.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because of this call, loadIcons and initViews have run by the time onResume calls
        // onConnectClicked, which uses layoutButton and the text views.
        setContentView(2130903234);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        // loadIcons looks views up through the activity itself rather than through the view
        // argument.
        loadIcons();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with no repeat goes to onBackPressed only when getSdkInt() is below 5;
        // super.onKeyDown is called either way.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
