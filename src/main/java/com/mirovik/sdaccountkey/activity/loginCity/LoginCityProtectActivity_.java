/*
 * Wires LoginCityProtectActivity to its layout with AndroidAnnotations' notifier. onCreate
 * registers with this instance's notifier while super.onCreate runs, restores the previous
 * notifier, and then calls setContentView. Each setContentView variant triggers onViewChanged,
 * which binds listView and calls initializeUi.
 */
package com.mirovik.sdaccountkey.activity.loginCity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginCityProtectActivity_ extends LoginCityProtectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    /**
     * Builder for starting this activity from a Fragment.
     */
    public static ProtectFragmentBuilder createFragmentBuilder(Fragment fragment)
    {
        return new ProtectFragmentBuilder(fragment);
    }

    private void initFromBundle(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // listView must be bound before initializeUi and before any reload that calls setAdapter
        // on it.
        listView = (PinnedHeaderListView)hasViews.findViewById(2131493349);
        initializeUi();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swaps this instance's notifier in only around setup and super.onCreate, so registration
        // targets this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903130);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below API level 5 there is no onBackPressed dispatch, so the first back press calls it
        // directly.
        if(SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    /**
     * Every content change re-binds listView and reruns initializeUi.
     */
    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged((HasViews) this);
    }
}
