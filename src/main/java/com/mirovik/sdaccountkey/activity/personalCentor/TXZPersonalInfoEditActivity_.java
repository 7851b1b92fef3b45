/*
 * Binds the profile settings screen for its parent class. The constructor creates a view-change
 * notifier. onCreate makes it current around init and the parent onCreate, restores the previous
 * one and sets the layout. Every setContentView overload fires the notifier after inflating.
 * onViewChanged then stores the ten views and calls initialize, which depends on them.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZPersonalInfoEditActivity_ extends TXZPersonalInfoEditActivity
    implements HasViews, OnViewChangedListener
{

    public TXZPersonalInfoEditActivity_()
    {
        injector = new OnViewChangedNotifier();
    }

    /**
     * Only registers this instance. No service is injected here, because the parent creates its
     * own UserInfoApi in initialize.
     */
    private void init(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(injector);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // This call leads to onViewChanged and initialize, so the rows are labelled before
        // onResume runs.
        setContentView(0x7f0300d4);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below platform level 5, a first, non-repeated press of Back calls onBackPressed.
        // super.onKeyDown runs as well.
        if(SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        vipRow = (RelativeLayout)hasviews.findViewById(0x7f0c0475);
        backButton = (ImageView)hasviews.findViewById(0x7f0c0080);
        nicknameRow = (RelativeLayout)hasviews.findViewById(0x7f0c0473);
        avatarRow = (RelativeLayout)hasviews.findViewById(0x7f0c0472);
        gameRow = (RelativeLayout)hasviews.findViewById(0x7f0c0477);
        avatarView = (ImageView)hasviews.findViewById(0x7f0c047a);
        titleView = (TextView)hasviews.findViewById(0x7f0c0066);
        gaskRow = (RelativeLayout)hasviews.findViewById(0x7f0c0476);
        headerIcon = (ImageView)hasviews.findViewById(0x7f0c0350);
        signatureRow = (RelativeLayout)hasviews.findViewById(0x7f0c0474);
        // Runs after every lookup, because initialize labels the rows, sets their listeners and
        // reads backButton.
        initialize();
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Notifying before super.setContentView would look up views that do not yet exist. The
        // other two overloads keep the same order.
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injector.notifyViewChanged(this);
    }

    /**
     * Created once per instance in the constructor and reused by every setContentView overload.
     */
    private final OnViewChangedNotifier injector;
}
