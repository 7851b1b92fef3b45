/*
 * Builds RecommendMobileGamesActivity's screen. It injects the GameService before the base
 * onCreate, then sets the layout, which notifies annotationHelper. onViewChanged binds the header
 * icon, list and error views and calls initViews. intentBuilder returns the builder for starting
 * this screen.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.net.service.recommend.GameServiceFactory;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendMobileGamesActivity_ extends RecommendMobileGamesActivity implements
        HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public static RecommendMobileGamesIntentBuilder intentBuilder(Context context) {
        return new RecommendMobileGamesIntentBuilder(context);
    }

    /**
     * Runs while annotationHelper is the current notifier, so this activity registers with it. The
     * service must be set before initViews requests page 1.
     */
    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.gameService = GameServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier for injection and the base onCreate, then restores the
        // previous one before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903267);
    }

    /**
     * Each setContentView variant notifies annotationHelper, so it rebinds the views through
     * onViewChanged and reruns initViews, which resets the page counter.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    /**
     * All five view fields are bound before initViews, which uses them at once.
     */
    @Override
    public void onViewChanged(HasViews container) {
        loadingIcon = ((ImageView) container.findViewById(2131493551));
        headerIcon = ((ImageView) container.findViewById(2131492985));
        errorLayout = ((LinearLayout) container.findViewById(2131493550));
        loadingText = ((TextView) container.findViewById(2131493531));
        listView = ((XListView) container.findViewById(2131493581));
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5, the first back-key press calls onBackPressed directly; the event
        // still reaches super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
