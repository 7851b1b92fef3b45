/*
 * Binds the info card screen's views and service for its parent class. The constructor creates a
 * view-change notifier. onCreate makes it current around init and the parent onCreate, restores
 * the previous notifier, then sets the layout. init registers this instance and sets cardService
 * from ServiceFactory. Every setContentView overload fires the notifier once the parent has
 * inflated the content. onViewChanged then fills each view field by id and calls afterViews last.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZPersonalInfoCardActivity_ extends TXZPersonalInfoCardActivity
    implements HasViews, OnViewChangedListener
{

    public TXZPersonalInfoCardActivity_()
    {
        injector = new OnViewChangedNotifier();
    }

    private void init(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so both the parent's creation code and afterViews can reach
        // it.
        cardService = ServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The returned notifier is the one that was current before; it is restored right after the
        // parent's onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(injector);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Loading the layout here triggers onViewChanged through the override below.
        setContentView(0x7f0300d0);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below platform level 5, a first, non-repeated press of Back calls onBackPressed.
        // super.onKeyDown still runs.
        if(SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // findViewById returns null when the layout has no such id. Each cast throws
        // ClassCastException if the view found is of a different type than the field.
        layoutLoading = (RelativeLayout)hasviews.findViewById(0x7f0c0465);
        layoutCounts = (LinearLayout)hasviews.findViewById(0x7f0c0451);
        ivHint = (ImageView)hasviews.findViewById(0x7f0c0080);
        layoutBadges = (LinearLayout)hasviews.findViewById(0x7f0c0458);
        tvAnswerCount = (TextView)hasviews.findViewById(0x7f0c045f);
        tvScore = (TextView)hasviews.findViewById(0x7f0c0455);
        layoutStats = (LinearLayout)hasviews.findViewById(0x7f0c044e);
        layoutActions = (LinearLayout)hasviews.findViewById(0x7f0c045d);
        layoutSignature = (RelativeLayout)hasviews.findViewById(0x7f0c044c);
        tvAdoptCount = (TextView)hasviews.findViewById(0x7f0c0460);
        tvDescription = (TextView)hasviews.findViewById(0x7f0c044a);
        ivBadge = (ImageView)hasviews.findViewById(0x7f0c034f);
        tvAskCount = (TextView)hasviews.findViewById(0x7f0c045e);
        layoutTip = (TextView)hasviews.findViewById(0x7f0c0468);
        tvMessage = (TextView)hasviews.findViewById(0x7f0c0466);
        btnAnswer = (RelativeLayout)hasviews.findViewById(0x7f0c0450);
        tvPrompt = (TextView)hasviews.findViewById(0x7f0c0467);
        ivAvatar = (ImageView)hasviews.findViewById(0x7f0c044b);
        tvAdoptedCount = (TextView)hasviews.findViewById(0x7f0c0461);
        tvSlogan = (TextView)hasviews.findViewById(0x7f0c0454);
        tvSubtitle = (TextView)hasviews.findViewById(0x7f0c0449);
        layoutPrivate = (TextView)hasviews.findViewById(0x7f0c045c);
        // ivCover is not looked up. It refers to the same ImageView as ivAvatar, so a change made
        // through either field affects that one view.
        ivCover = ivAvatar;
        layoutExtra = (LinearLayout)hasviews.findViewById(0x7f0c0462);
        ivHead = (ImageView)hasviews.findViewById(0x7f0c0447);
        tvIntro = (TextView)hasviews.findViewById(0x7f0c0464);
        tvName = (TextView)hasviews.findViewById(0x7f0c0448);
        tvTags = (TextView)hasviews.findViewById(0x7f0c0463);
        layoutEmpty = (LinearLayout)hasviews.findViewById(0x7f0c01c4);
        layoutTags = (RelativeLayout)hasviews.findViewById(0x7f0c0452);
        btnAsk = (RelativeLayout)hasviews.findViewById(0x7f0c044f);
        // Called last, so every field above is set when afterViews runs.
        afterViews();
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Fires only after super.setContentView, so the views exist when onViewChanged looks them
        // up. The two other overloads keep this order.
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
     * Final and created in the constructor, so onCreate can always hand it to replaceNotifier.
     */
    private final OnViewChangedNotifier injector;
}
