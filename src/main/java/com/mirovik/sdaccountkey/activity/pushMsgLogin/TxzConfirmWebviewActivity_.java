/*
 * Binds TxzConfirmWebviewActivity to its layout. onCreate makes injector_ the current notifier so
 * that registerInjector can add this activity as its listener, restores the prior notifier after
 * super.onCreate, and sets a fixed layout. Each setContentView overload calls notifyViewChanged,
 * which reaches onViewChanged, where mWebView is looked up and init runs.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;

public final class TxzConfirmWebviewActivity_ extends TxzConfirmWebviewActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Receives this activity as a listener during onCreate; every setContentView overload notifies
     * it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void registerInjector(Bundle savedInstanceState) {

        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is restored right after super.onCreate, so registerInjector must
        // stay between the two calls.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // init, and through it loadUrl, runs as a result of this call, after super.onCreate.
        setContentView(2130903260);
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
        // mWebView is assigned before init because init passes it to initWebview and sets its
        // background.
        this.mWebView = ((WebView) view.findViewById(R.id.webview));
        init();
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
