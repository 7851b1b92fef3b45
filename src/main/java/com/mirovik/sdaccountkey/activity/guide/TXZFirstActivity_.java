/*
 * Supplies the agreement screen's privacy request and layout. Before the parent's onCreate, it
 * creates privacyRequest through PrivacyRequestFactory and registers itself as a view-change
 * listener. After onCreate it sets activity_ak_first, and the resulting notification runs
 * onViewChanged, which calls logAppInfo; the request must therefore exist by then. newBuilder
 * returns a FirstActivityIntentBuilder for starting this screen.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.request.PrivacyRequestFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZFirstActivity_ extends TXZFirstActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static FirstActivityIntentBuilder newBuilder(Context context) {
        return new FirstActivityIntentBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        privacyRequest = PrivacyRequestFactory.create(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews notifier) {
        logAppInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The private notifier is current only while the listener registers and super.onCreate
        // runs, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousViewNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier);
        // The layout is set here, after onCreate and before the first onResume, which looks up the
        // policy views in it.
        setContentView(R.layout.activity_ak_first);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below SDK 5, only the first back key-down calls onBackPressed, and the parent
                // still receives every key-down.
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

}
