/*
 * Binds the Gask public-info screen for its parent class. The constructor creates a view-change
 * notifier. onCreate makes it current only while init and the parent onCreate run, then restores
 * the previous one and loads the layout. init registers this instance and fills userInfoApi from
 * ServiceFactory before the parent code runs. Each setContentView overload fires the notifier
 * after the parent inflates, so onViewChanged binds publicSwitch and publicRow and then calls
 * initViews.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZPersonalGaskPermissionActivity_ extends TXZPersonalGaskPermissionActivity
    implements HasViews, OnViewChangedListener
{

    public TXZPersonalGaskPermissionActivity_()
    {
        injector = new OnViewChangedNotifier();
    }

    /**
     * Returns a new builder for the given context. openGaskPermission calls start() on it.
     */
    public static TXZPersonalGaskPermissionActivityIntentBuilder intentBuilder(Context context)
    {
        return new TXZPersonalGaskPermissionActivityIntentBuilder(context);
    }

    private void init(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        userInfoApi = ServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Keeps the previously current notifier so it can be put back right after super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(injector);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Runs after the restore. The override below fires this instance's injector, which leads
        // to onViewChanged and then initViews.
        setContentView(0x7f0300d3);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below platform level 5, a first, non-repeated press of Back calls onBackPressed.
        // The event still goes on to super.onKeyDown.
        if(SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        publicSwitch = (SlipButton)hasviews.findViewById(0x7f0c046d);
        publicRow = (RelativeLayout)hasviews.findViewById(0x7f0c046b);
        // Must follow both lookups, since initViews attaches a listener to each of these views.
        initViews();
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Fires after inflation so the lookups find the new views. The two other overloads follow
        // the same order.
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
     * Created in the constructor and used for the whole life of the activity.
     */
    private final OnViewChangedNotifier injector;
}
