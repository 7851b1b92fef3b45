/*
 * Wires LoginCityCountryListActivity to its intent extras and layout using AndroidAnnotations'
 * notifier. onCreate installs this instance's OnViewChangedNotifier while injecting the service
 * and extras, restores the previous notifier, and then calls setContentView. Every setContentView
 * variant notifies the listener. onViewChanged binds each view field by id, attaches the tab and
 * submit listeners, and calls initializeUi last, so by then the extras and the views are both in
 * place.
 */
package com.mirovik.sdaccountkey.activity.loginCity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.service.api.ActivityInjector;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginCityCountryListActivity_ extends LoginCityCountryListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; the view-bound callback goes through it.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public static CountryListIntentBuilder createIntentBuilder(Context context)
    {
        return new CountryListIntentBuilder(context);
    }

    /**
     * Runs while viewInjector is the current notifier, so this activity registers with its own
     * notifier. The service and extras are injected before super.onCreate.
     */
    private void initFromBundle(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        loginCityService = ActivityInjector.getInstance(this);
        injectExtras();
    }

    /**
     * Reads the three keys when present. A missing key leaves its field as it was, so permitCities
     * stays null without "permitLoginCityList".
     */
    private void injectExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("sndaId"))
                sndaId = bundle.getString("sndaId");
            if(bundle.containsKey("name"))
                accountName = bundle.getString("name");
            if(bundle.containsKey("permitLoginCityList"))
                permitCities = (List)bundle.getSerializable("permitLoginCityList");
        }
    }

    /**
     * Binds every view field by id. Listeners are attached only to views that were found.
     * initializeUi comes last because it uses these fields.
     */
    @Override
    public void onViewChanged(HasViews hasViews)
    {
        sideBarHint = (TextView)hasViews.findViewById(2131493342);
        secondCityName = (TextView)hasViews.findViewById(2131493336);
        selectedContainer = (LinearLayout)hasViews.findViewById(2131493330);
        selectButton = (Button)hasViews.findViewById(2131493345);
        domesticTabIcon = (ImageView)hasViews.findViewById(2131493328);
        listView = (PinnedHeaderListView)hasViews.findViewById(2131493086);
        thirdCityLayout = (RelativeLayout)hasViews.findViewById(2131493338);
        thirdCityIcon = (ImageView)hasViews.findViewById(2131493340);
        firstCityName = (TextView)hasViews.findViewById(2131493333);
        overseasTabIcon = (ImageView)hasViews.findViewById(2131493329);
        secondCityIcon = (ImageView)hasViews.findViewById(2131493337);
        thirdCityName = (TextView)hasViews.findViewById(2131493339);
        secondCityLayout = (RelativeLayout)hasViews.findViewById(2131493335);
        firstCityIcon = (ImageView)hasViews.findViewById(2131493334);
        firstCityLayout = (RelativeLayout)hasViews.findViewById(2131493332);
        sideBar = (SideBarTow)hasViews.findViewById(2131493343);
        if(domesticTabIcon != null)
            domesticTabIcon.setOnClickListener(new DomesticTabClickListener(this));
        if(selectButton != null)
            selectButton.setOnClickListener(new SubmitClickListener(this));
        if(overseasTabIcon != null)
            overseasTabIcon.setOnClickListener(new OverseasTabClickListener(this));
        initializeUi();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swaps in this instance's notifier only for the duration of setup and super.onCreate,
        // then puts the previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; it triggers onViewChanged and therefore
        // initializeUi.
        setContentView(2130903128);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below API level 5 the platform has no onBackPressed dispatch, so the first non-repeated
        // back press calls it by hand.
        if(SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    /**
     * Every content change re-binds the view fields and runs initializeUi again.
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

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        injectExtras();
    }
}
