/*
 * Binds the two animation image views and starts the animation once the layout is set. onCreate
 * makes its own OnViewChangedNotifier current and registers itself as listener. It then runs the
 * parent onCreate, restores the previous notifier and sets the layout. Each setContentView
 * overload notifies the listener, so onViewChanged finds aniImageBack and aniImage and then calls
 * startAnimation.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZLockAniActivity_
    extends TXZLockAniActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Current only during the parent onCreate; notified after every setContentView.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public TXZLockAniActivity_()
    {
    }

    private void registerViewListener(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * The views are assigned before startAnimation, so the timer task finds them set. Each later
     * setContentView call starts another timer.
     */
    @Override
    public void onViewChanged(HasViews viewchangedlistener)
    {
        aniImageBack = (ImageView)viewchangedlistener.findViewById(0x7f0c042c);
        aniImage = (ImageView)viewchangedlistener.findViewById(0x7f0c042d);
        startAnimation();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Keeps the notifier that was current before, so it can be restored after super.onCreate.
        OnViewChangedNotifier viewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewchangednotifier);
        // Goes through the override below, so the views are bound and the animation starts at the
        // end of onCreate.
        setContentView(0x7f0300c8);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below SDK 5 onBackPressed is called here on the
        // first press only.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        // The layout must exist before notifying, or the findViewById calls in onViewChanged would
        // return views from the old content.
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
