/*
 * Injects the login-log API into the attack-track screen and binds its views through
 * AndroidAnnotations' notifier. onCreate swaps in this instance's notifier, registers the
 * activity, sets the service, runs the base onCreate, restores the previous notifier and sets the
 * layout, which fires onViewChanged. onViewChanged looks up the scroll view, list, header and
 * containers, hooks up the back button and calls initViews. No intent extras are read.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApiFactory;
import com.mirovik.sdaccountkey.util.view.PinnedScrollView;
import com.quararex.whq.android.view.costomExpandableListView.CostomExpandableListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginLogAttackTrackActivity_ extends LoginLogAttackTrackActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Returns an intent builder for starting this screen from a context.
     */
    public static LoginLogAttackTrackIntentBuilder from(Context context) {
        return new LoginLogAttackTrackIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        // The service is set before the base onCreate, so loadData in onResume, which comes after
        // onCreate, finds it in place.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what triggers onViewChanged and therefore initViews.
        setContentView(R.layout.activity_loginlog_attack_track);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the layout is in place, so onViewChanged can find the
        // views.
        this.notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.notifier.notifyViewChanged((HasViews) this);
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.loginLogService = LoginLogApiFactory.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.scrollView = (PinnedScrollView) finder.findViewById(R.id.sv_scroll_container);
        this.pinnedContainer = (LinearLayout) finder.findViewById(R.id.ll_pinned_container);
        this.headerView = (TextView) finder.findViewById(R.id.tv_header);
        this.attackListView = (CostomExpandableListView) finder.findViewById(R.id.lv_attack_list);
        this.headerLayout = (RelativeLayout) finder.findViewById(R.id.rl_header_layout);
        this.floatingContainer = (LinearLayout) finder.findViewById(R.id.ll_floating_container);
        // The back button has no field; its listener is attached only if the layout holds it.
        View v = finder.findViewById(R.id.btn_back);
        if (v != null) {
            v.setOnClickListener(new BackClickListener(this));
        }
        // initViews is called last because it uses scrollView and headerLayout, bound above.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Below API level 5 Back is routed to onBackPressed here, and
        // repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
