/*
 * Wires LoginLogListActivity to its layout through the AndroidAnnotations view-change notifier.
 * onCreate installs its own notifier, reads intent extras and creates both service clients before
 * the parent's onCreate, and sets the layout last. Each setContentView variant fires
 * onViewChanged, which binds the view fields, attaches the refresh listener and builds the action
 * bar. Because binding happens inside setContentView, the parent's view fields stay null until
 * that call.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.net.api.DefaultLocationApi;
import com.mirovik.sdaccountkey.net.api.MessageCenterClient;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginLogListActivity_ extends LoginLogListActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static LoginLogListIntentBuilder intentBuilder(Context context) {
        return new LoginLogListIntentBuilder(context);
    }

    /**
     * Sets firstRecordFlag only when the key is present, so an intent without it keeps the current
     * value (0 by default).
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if ((extras_ != null) && extras_.containsKey("gotoFirstRecordDetail")) {
            firstRecordFlag = extras_.getInt("gotoFirstRecordDetail");
        }
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        emptyText = ((TextView) hasViews.findViewById(R.id.content_empty_button));
        actionLayout = ((RelativeLayout) hasViews.findViewById(R.id.list_action_layout));
        emptyLayout = ((LinearLayout) hasViews.findViewById(R.id.list_empty_layout));
        footerLayout = ((RelativeLayout) hasViews.findViewById(R.id.log_detail_footer));
        emptyImage = ((ImageView) hasViews.findViewById(R.id.content_empty_image));
        listLayout = ((RelativeLayout) hasViews.findViewById(R.id.empty_refresh_layout));
        headerText = ((TextView) hasViews.findViewById(R.id.empty_refresh_headertext));
        logList = ((ListView) hasViews.findViewById(2131558425));
        // This is the same view as listLayout; taps on it go to LoginLogListRefreshListener.
        View view = hasViews.findViewById(R.id.empty_refresh_layout);
        if (view != null) {
            view.setOnClickListener(new LoginLogListRefreshListener(this));
        }
        // Runs only after the views above are bound, and again on every layout change.
        initActionBar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Listeners registered during creation attach to viewHelper; the previous notifier is
        // restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        defaultDrawable = getResources().getDrawable(R.drawable.foot_empty);
        injectExtras();
        // Both clients exist before super.onCreate, so they are ready when onResume first runs.
        loginLogRequester = MessageCenterClient.create(this);
        loginLogService = DefaultLocationApi.create(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers notifyViewChanged and therefore onViewChanged.
        setContentView(R.layout.common_list_refresh_footer);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below platform version 5 does a first back press go to onBackPressed here; the key
        // is passed to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each setContentView variant notifies viewHelper after the layout is in place, so the field
     * bindings follow any layout swap.
     */
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public final void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so that a replacement intent can set firstRecordFlag again.
        injectExtras();
    }
}
