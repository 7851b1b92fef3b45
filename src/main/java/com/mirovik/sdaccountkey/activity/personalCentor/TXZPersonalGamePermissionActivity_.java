/*
 * Subclass of the game permission screen that binds its views and data by hand. The constructor
 * creates a view-change notifier. onCreate makes that notifier current while init and the parent
 * onCreate run, then puts the previous one back and sets the layout. init fills permissionService
 * from ServiceFactory and reads the game extras before any view exists. Each setContentView
 * overload then fires the notifier, and onViewChanged looks up the four views before calling
 * setupViews.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZPersonalGamePermissionActivity_ extends TXZPersonalGamePermissionActivity
    implements HasViews, OnViewChangedListener
{

    public TXZPersonalGamePermissionActivity_()
    {
        injector = new OnViewChangedNotifier();
    }

    /**
     * Returns a new builder bound to the given context. Callers chain the game-list extras on it
     * and then start the screen, as openGamePermission does.
     */
    public static TXZPersonalGamePermissionActivityIntentBuilder intentBuilder(Context context)
    {
        return new TXZPersonalGamePermissionActivityIntentBuilder(context);
    }

    /**
     * Runs before super.onCreate, so the listener registration, the service field and the extras
     * are all in place before the parent's creation code and before any view is bound.
     */
    private void init(Bundle bundle)
    {
        // Registers this instance with the notifier made current in onCreate, so later
        // setContentView notices reach its onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        permissionService = ServiceFactory.getInstance(this);
        initViews();
    }

    // Reads the game lists passed as intent extras
    private void initViews()
    {
        Bundle bundle = getIntent().getExtras();
        // With no extras, both fields keep their current values. A key that is absent also leaves
        // its field unchanged.
        if(bundle != null)
        {
            if(bundle.containsKey("LoginGameList"))
                loginGameIds = bundle.getString("LoginGameList");
            if(bundle.containsKey("AllLoginGameList"))
                loginGameJson = bundle.getString("AllLoginGameList");
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier returns the notifier that was current, which is kept here so it can be
        // restored once the parent has finished creating.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(injector);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Runs after the restore. The override below still fires this instance's own injector,
        // which leads to onViewChanged.
        setContentView(0x7f0300d2);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below platform level 5, a first, non-repeated press of Back goes to onBackPressed.
        // The event is still passed on to super.onKeyDown.
        if(SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        permissionSwitch = (SlipButton)hasviews.findViewById(0x7f0c046d);
        toggleArea = (RelativeLayout)hasviews.findViewById(0x7f0c046b);
        emptyHint = (TextView)hasviews.findViewById(0x7f0c046e);
        gameList = (ListView)hasviews.findViewById(0x7f0c046f);
        // Runs after all four fields are set, so setupViews can use any of them.
        setupViews();
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Notifies only after the parent has inflated the content, so the lookups in onViewChanged
        // find the new views. The two other overloads keep the same order.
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

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reads the extras from the replacing intent. setupViews is not called here.
        initViews();
    }

    /**
     * Final and created in the constructor, so it always exists when onCreate hands it to
     * replaceNotifier.
     */
    private final OnViewChangedNotifier injector;
}
