/*
 * Sets the alert layout in onCreate. Its own OnViewChangedNotifier is current only while the
 * parent onCreate runs, and the previous one is restored afterwards. Each setContentView overload
 * then notifies viewNotifier. This class registers no listener with it, and the expired-login
 * dialog itself comes from the parent's focus handling.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZAlertActivity_
    extends TXZAlertActivity
    implements HasViews
{

    /**
     * Instance notifier that the setContentView overloads notify.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public TXZAlertActivity_()
    {
    }

    private void initState(Bundle bundle)
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Keeps the notifier that was current before, so it can be put back once the parent
        // onCreate returns.
        OnViewChangedNotifier viewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initState(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewchangednotifier);
        // Set after the parent's setup; the notice appears later, when the window first gains
        // focus.
        setContentView(0x7f030018);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below SDK 5 Back is routed to onBackPressed here,
        // ignoring repeats.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        // The parent sets the layout first, then viewNotifier is told about it.
        super.setContentView(i);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewNotifier.notifyViewChanged(this);
    }
}
