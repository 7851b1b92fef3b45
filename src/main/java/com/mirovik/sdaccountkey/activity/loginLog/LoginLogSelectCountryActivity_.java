/*
 * Connects LoginLogSelectCountryActivity to its layout. Before the base onCreate, it gets
 * CountryApi from ActivityInjector and reads sndaId from the intent. After onCreate, it sets the
 * content view, which binds the widgets, attaches the tab listeners and calls initPage. Each
 * setContentView overload notifies the view-change listener, so binding runs again whenever the
 * content is replaced.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.service.api.ActivityInjector;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginLogSelectCountryActivity_
        extends LoginLogSelectCountryActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is active only around init_ and super.onCreate, so the listener
        // registered in init_ goes to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after onCreate so the views exist and onViewChanged can run initPage.
        setContentView(2130903139);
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

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.countryApi = ActivityInjector.getInstance(this);
        readSndaId();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // sndaId is read again whenever a new intent is set. If the key is missing, the previous
        // value is kept.
        readSndaId();
    }

    private void readSndaId() {
        Bundle args_ = getIntent().getExtras();
        if (args_ != null) {
            if (args_.containsKey("sndaId")) {
                this.sndaId = args_.getString("sndaId");
            }
        }
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        letterHintView = (TextView) hasViews.findViewById(2131493342);
        tabDomesticButton = (ImageView) hasViews.findViewById(2131493328);
        listView = (PinnedHeaderListView) hasViews.findViewById(2131493086);
        sideBar = (SideBarTow) hasViews.findViewById(2131493343);
        tabOverseasButton = (ImageView) hasViews.findViewById(2131493329);
        // Listeners are attached only for tab buttons present in the layout.
        if (tabDomesticButton != null) {
            tabDomesticButton.setOnClickListener(new CountryBackClickListener(this));
        }
        if (tabOverseasButton != null) {
            tabOverseasButton.setOnClickListener(new CountryCloseClickListener(this));
        }
        // initPage runs last because it uses sideBar and starts the country request.
        initPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first press of the back key calls onBackPressed directly, and
        // the event is still passed on to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
