/*
 * Binds GaskGameList to its layout and launch extras. onCreate reads the from extra and runs the
 * base onCreate with this instance's notifier current. It then puts the previous notifier back and
 * sets the layout. Setting the layout triggers onViewChanged, which looks up the header and list
 * views and calls initViews.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GaskGameList_
    extends GaskGameList
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GaskGameListIntentBuilder builder(Context context) {
        return new GaskGameListIntentBuilder(context);
    }

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Bundle args = getIntent().getExtras();
        if (args!= null) {
            // When the key is absent, from keeps its previous value here; getParameters reads the
            // same extra again later.
            if (args.containsKey("from")) {
                from = args.getString("from");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews host) {
        headerLayout = ((RelativeLayout) host.findViewById(2131493087));
        listView = ((PinnedHeaderListView) host.findViewById(2131493086));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // restoreState registers this activity with whichever notifier is current, so the swap has
        // to come first.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903085);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is mapped to onBackPressed only below API level 5; the event is still passed on.
        if ((SdkVersionHelper.getSdkInt()< 5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change repeats the view lookup and initViews, which starts another game
        // load.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Only the from field is refreshed; the list is not reloaded.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

}
