/*
 * Shows the password prompt as soon as the layout is set. onCreate makes its own
 * OnViewChangedNotifier current and registers itself as listener. It then runs the parent
 * onCreate, restores the previous notifier and sets the layout. Every setContentView overload
 * notifies the listener, and onViewChanged calls promptPassword. intentBuilder returns an
 * InputStartPwdBuilder for the given context.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputStartPwdActivity_
    extends InputStartPwdActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance and is current only while the parent onCreate runs.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public InputStartPwdActivity_()
    {
    }

    private void registerViewListener(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static InputStartPwdBuilder intentBuilder(Context context)
    {
        return new InputStartPwdBuilder(context);
    }

    /**
     * Runs after every setContentView call, so each call opens another password dialog; onCreate
     * makes exactly one such call.
     */
    @Override
    public void onViewChanged(HasViews viewchangedlistener)
    {
        promptPassword();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Keeps the notifier that was current before, so it can be restored after super.onCreate.
        OnViewChangedNotifier viewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewchangednotifier);
        // Runs after the notifier is restored and goes through the override below, which makes the
        // dialog appear at the end of onCreate.
        setContentView(0x7f0300c1);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below SDK 5 onBackPressed is invoked here by hand,
        // on the first press only.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        // The layout is set before notifying, so promptPassword runs with the content view already
        // in place.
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
