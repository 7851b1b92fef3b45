package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.a.a.a_2;

/**
 * Subclass that sets the layout and loads icons, and provides builderFor factories for a Context
 * or a support Fragment.
 */
public final class TXZKeyLoginActivity_ extends TXZKeyLoginActivity implements org.a.a.b.a, org.a.a.b.b {

    private final org.a.a.b.c injector_ = new org.a.a.b.c();

    public static TXZKeyLoginActivityBuilder builderFor(Context context) {
        return new TXZKeyLoginActivityBuilder(context);
    }

    public static TXZKeyLoginActivityBuilder builderFor(Fragment supportFragment) {
        return new TXZKeyLoginActivityBuilder(supportFragment);
    }

    private void registerInjector(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever org.a.a.b.c.a returns is passed back to it right after super.onCreate; keep
        // registerInjector and super.onCreate between the two calls.
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        setContentView(2130903234);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector_.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.a((org.a.a.b.a) this);
    }

    @Override
    public void a(org.a.a.b.a view) {
        // loadIcons also calls initViews, so the layout must already be set when this runs.
        loadIcons();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with no repeat goes to onBackPressed only when a_2.a() is below 5;
        // super.onKeyDown is called either way.
        if (a_2.a() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
