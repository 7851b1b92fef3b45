/*
 * Extends the splash screen to copy plugin extras from the launching intent into appId,
 * accountType, pluginUrl and pluginName. It does this before the parent's onCreate runs, so a
 * "nameUI" request for the plugin page reads them. During onCreate it makes its own
 * OnViewChangedNotifier current, and it notifies that notifier after each setContentView.
 * setIntent reads the extras again, and newBuilder returns an AkSplashActivityBuilder for starting
 * this screen.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AkSplashActivity_ extends AkSplashActivity implements HasViews {
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static AkSplashActivityBuilder newBuilder(Context context) {
        return new AkSplashActivityBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        injectExtras();
    }

    /**
     * The local variable holds the intent's extras, not saved state. Absent keys leave the
     * parent's defaults: appId 293, accountType 2, and a null URL and name.
     */
    private void injectExtras() {
        Bundle savedInstanceState = getIntent().getExtras();
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("plugin_pid")) {
                appId = savedInstanceState.getInt("plugin_pid");
            }
            if (savedInstanceState.containsKey("plugin_account_type")) {
                accountType = savedInstanceState.getInt("plugin_account_type");
            }
            if (savedInstanceState.containsKey("plugin_url")) {
                pluginUrl = savedInstanceState.getString("plugin_url");
            }
            if (savedInstanceState.containsKey("plugin_name")) {
                pluginName = savedInstanceState.getString("plugin_name");
            }
        }
    }

    /**
     * Extras are injected before super.onCreate because the parent may call startPluginContainer
     * inside it. The previous notifier is restored afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below SDK 5, only the first back key-down (repeat count 0) calls onBackPressed,
                // and the event still goes on to the parent.
                if ((SdkVersionHelper.getSdkInt() < 5) && (event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        injectExtras();
    }

}
