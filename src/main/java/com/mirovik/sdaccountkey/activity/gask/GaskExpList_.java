/*
 * Binds GaskExpList to its layout and launch extras. onCreate reads curUser and catalog from the
 * intent before the base onCreate, then sets the layout. Setting the layout triggers
 * onViewChanged, which looks up the list and header views and calls initAll. curUser must be
 * supplied, since the requests made in initAll read its user id; catalog keeps its default of 8
 * when absent.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GaskExpList_
    extends GaskExpList
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GaskExpListIntentBuilder builder(Context context) {
        return new GaskExpListIntentBuilder(context);
    }

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadIntentExtras();
    }

    /**
     * setIntent calls this again, which replaces curUser and catalog without reloading the list.
     */
    private void loadIntentExtras() {
        Bundle args = getIntent().getExtras();
        if (args!= null) {
            if (args.containsKey("curUser")) {
                curUser = ((ParentPostInfo) args.getSerializable("curUser"));
            }
            if (args.containsKey("catalog")) {
                catalog = args.getInt("catalog");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews host) {
        listView = ((XListView) host.findViewById(2131493128));
        headerLayout = ((LinearLayout) host.findViewById(2131493148));
        initAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registered in restoreState is held by this notifier only while it is
        // current; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903101);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by hand only below API level 5; the key still reaches the base class.
        if ((SdkVersionHelper.getSdkInt()< 5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change looks the views up again and repeats initAll, including its network
        // requests.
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
        super.setIntent(newIntent);
        loadIntentExtras();
    }

}
