/*
 * Wires RecommendSeriesActivity. onCreate installs this instance's notifier, registers the
 * activity, injects GameService and reads the topic extras, then restores the previous notifier
 * and sets the activity_series_list layout. That layout call notifies onViewChanged, which binds
 * the list and runs initContent. setIntent reads the extras again from the new intent.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameServiceFactory_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendSeriesActivity_
    extends RecommendSeriesActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped so the static registration below goes to this instance's notifier. It is
        // restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectDependencies();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_series_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload rebinds listView and reruns initContent, which sends
        // another load.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectDependencies() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        seriesService = GameServiceFactory_.getInstance_(this);
        // The extras are read before the layout is set, so topicId and topicName are already in
        // place when initContent runs.
        readIntentExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((ListView) hasViews.findViewById(R.id.list_series));
        initContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 there is no onBackPressed dispatch, so a non-repeated back key calls
        // it here. super.onKeyDown runs in every case.
        if (SdkVersionHelper.getSdkInt() < 5) if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A missing key leaves the field as it was, which is null on the first read.
            if (extras_.containsKey("topic_id")) {
                topicId = extras_.getString("topic_id");
            }
            if (extras_.containsKey("topic_name")) {
                topicName = extras_.getString("topic_name");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the fields are refreshed. Nothing reloads, since initContent runs only on a view
        // change.
        readIntentExtras();
    }

}
