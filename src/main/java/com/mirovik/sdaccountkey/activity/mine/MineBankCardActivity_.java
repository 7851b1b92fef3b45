/*
 * Binds MineBankCardActivity's views and button listeners through the AndroidAnnotations notifier,
 * then starts loading. bindAnnotations runs in onCreate and registers this activity with helper
 * and sets cardLoader from BankCardLoader_. Setting the content view notifies helper, which calls
 * onViewChanged to look up the views, attach the three optional click listeners and call
 * loadCards.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.service.BankCardLoader_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineBankCardActivity_ extends MineBankCardActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper;

    public MineBankCardActivity_()
    {
        helper = new OnViewChangedNotifier();
    }

    private void bindAnnotations(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // cardLoader is set during onCreate, before setContentView triggers onViewChanged, so
        // requestCards can use it.
        cardLoader = BankCardLoader_.getInstance_(this);
    }

    public void onViewChanged(HasViews hasViews)
    {
        emptyImage = (ImageView)hasViews.findViewById(2131493402);
        contentTitle = (TextView)hasViews.findViewById(R.id.contentTitle);
        listView = (ListView)hasViews.findViewById(2131493404);
        // Each button lookup is null-checked, so a layout without that id only loses that action.
        View view = hasViews.findViewById(R.id.passwordBtn);
        if (view != null)
            view.setOnClickListener(new PasswordButtonClickListener(this));
        view = hasViews.findViewById(R.id.addCardDetail);
        if (view != null)
            view.setOnClickListener(new AddCardButtonClickListener(this));
        view = hasViews.findViewById(R.id.historyPayBtn);
        if (view != null)
            view.setOnClickListener(new HistoryPayButtonClickListener(this));
        
        // Called last, so listView is bound before loadCards sets its item click listener.
        loadCards();
    }

    public void onCreate(Bundle bundle)
    {
        // Makes helper the current notifier while registering, then restores the previous one so
        // the change does not outlast onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        bindAnnotations(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content view is set after the notifier is restored; the override notifies helper
        // directly.
        setContentView(0x7f030068);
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
