/*
 * Injects the help screen. Before super.onCreate it registers with its own notifier and reads the
 * type extra. Setting the layout fires onViewChanged, which binds wvHelp and calls initViews, so
 * the page chosen by type starts loading.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZHelpActivity_
        extends TXZHelpActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    private void readIntentType() {
        Bundle extras = getIntent().getExtras();
        // Without a type extra the field stays 0. That matches no case in initViews, so the screen
        // shows an empty title and no page.
        if ((extras != null) &&
                (extras.containsKey("type")))
            this.type = extras.getInt("type");
    }

    private void registerInjection(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // type has to be read before the layout is set, since initViews branches on it.
        readIntentType();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.wvHelp = ((WebView) hasViews.findViewById(2131493704));
        // wvHelp is bound before initViews, which hands it to initWebview and loadUrl.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903224);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        // Only the field changes on a new intent; the page already shown is not reloaded.
        readIntentType();
    }
}
