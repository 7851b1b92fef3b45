/*
 * Wires MessageDetail into view injection. onCreate swaps in its own notifier while the loaders
 * are set and the listener registers, restores the previous one, then sets the layout. Each
 * setContentView overload calls notifyViewChanged, which reaches onViewChanged, and that looks up
 * listView and runs afterViews.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.core.net.api.ApiClientFactory;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.view.HasViews;

public final class MessageDetail_ extends MessageDetail implements HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the notifier it replaced; restoring it after super.onCreate
        // keeps this screen's registration on viewInjector alone.
        org.androidannotations.api.view.OnViewChangedNotifier viewchangednotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewchangednotifier);
        // Set after super.onCreate, so afterViews runs only once the base class has finished
        // creating.
        setContentView(0x7f030040);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged(this);
    }

    private void initInjection(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both loaders come from the same factory call with this screen as the argument.
        listLoader = ApiClientFactory.getInstance(this);
        detailLoader = ApiClientFactory.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // listView must be set before afterViews, which binds the adapter to it.
        listView = (XListView)hasViews.findViewById(0x7f0b0167);
        afterViews();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // The first press only, with repeat count 0, calls
        // onBackPressed when getSdkInt() is below 5. super still receives the event.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();
}
