/*
 * Binds PushMobilePreventActivity's views through the AndroidAnnotations view-change notifier and
 * offers an intent builder for starting the activity. onCreate installs this instance's notifier,
 * registers the activity as listener, runs the parent onCreate, restores the previous notifier and
 * sets the layout. Each setContentView overload then calls onViewChanged, which fills the five
 * inherited view fields by numeric resource id. No extras are read and no setup method runs after
 * binding.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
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

public final class PushMobilePreventActivity_ extends PushMobilePreventActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    /**
     * Returns a new PushMobilePreventIntentBuilder for the given context on each call.
     */
    public static PushMobilePreventIntentBuilder createIntentBuilder(Context context)
    {
        return new PushMobilePreventIntentBuilder(context);
    }

    private void bindInjections(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
                // An id missing from the layout leaves its field null; no listeners are attached
                // here.
                gridimg = (ImageView)hasViews.findViewById(2131493393);
                tv_warning = (TextView)hasViews.findViewById(2131493392);
                bn_bind = (TextView)hasViews.findViewById(2131493388);
                close = (ImageView)hasViews.findViewById(2131493389);
                _parent = (RelativeLayout)hasViews.findViewById(2131493386);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // viewBinder must be current while bindInjections runs so the registration lands in it;
        // the earlier notifier is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewBinder);
        bindInjections(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903133);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Before API level 5, the back key is routed to onBackPressed on the first press only.
        if(SdkVersionHelper.getSdkInt() < 5)
        {
            if(i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
                onBackPressed();
            return super.onKeyDown(i, keyevent);
        } else
        {
            return super.onKeyDown(i, keyevent);
        }
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every overload notifies after the parent call, so the fields are bound again whenever
        // the content view is replaced.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewBinder.notifyViewChanged(this);
    }
}
