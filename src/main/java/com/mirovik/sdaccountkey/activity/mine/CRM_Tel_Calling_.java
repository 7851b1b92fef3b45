/*
 * Binds the layout's views into CRM_Tel_Calling's fields through the AndroidAnnotations notifier,
 * then starts the call flow. onCreate installs its own notifier while registering this activity as
 * listener, restores the previous one, and sets the content view. Each setContentView override
 * notifies listeners, which leads to onViewChanged, the view lookups and initCallData, so setting
 * a new layout later repeats the lookups and the request.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CRM_Tel_Calling_ extends CRM_Tel_Calling
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per activity instance; it receives this activity as its only listener in
     * bindAnnotations.
     */
    private final OnViewChangedNotifier helper;

    public CRM_Tel_Calling_()
    {
        helper = new OnViewChangedNotifier();
    }

    private void bindAnnotations(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewChanged(HasViews hasViews)
    {
        statusText = (TextView)hasViews.findViewById(R.id.statusText);
        hangupImage = (ImageView)hasViews.findViewById(R.id.img_user_avatar);
        emptyImage = (ImageView)hasViews.findViewById(2131493047);
        callButton = (Button)hasViews.findViewById(R.id.callDetailsButton);
        dialButton = (Button)hasViews.findViewById(R.id.cancelButton);
        dialImage = (ImageView)hasViews.findViewById(R.id.dialImage);
        initCallData();
    }

    public void onCreate(Bundle bundle)
    {
        // With helper installed as current, registerOnViewChangedListener attaches this activity
        // to helper; restoring afterwards leaves the previous notifier in place for other
        // components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        bindAnnotations(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The override notifies helper directly, so binding still happens after the previous
        // notifier is restored.
        setContentView(0x7f030026);
    }

    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below SDK 5 an unrepeated back press calls onBackPressed explicitly, and the event is
        // still passed to super.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    public void setContentView(int i)
    {
        super.setContentView(i);
        helper.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        helper.notifyViewChanged(this);
    }
}
