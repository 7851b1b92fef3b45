/*
 * Subclass of RechargePayResultActivity that supplies its order service and extras, binds the
 * result views and starts the result query. onCreate first makes its own notifier current,
 * registers itself, gets the service from RechargeOrderServiceFactory and reads the dqCount and
 * orderId extras. Only then does the parent's onCreate run, after which the previous notifier
 * comes back and the al_pay_result layout is set. Setting the layout triggers onViewChanged, which
 * binds five views, attaches the three button listeners and finally calls queryRechargeResult. The
 * order therefore ensures the service and orderId are in place before the query goes out.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderServiceFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargePayResultActivity_ extends RechargePayResultActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The service must exist before onViewChanged ends in queryRechargeResult, which calls it
        // directly.
        this.orderService = RechargeOrderServiceFactory.getInstance(this);
        this.loadExtras();
    }

    /**
     * Missing extras or keys leave dqCount and orderId unchanged, which is null on first creation.
     */
    private void loadExtras() {
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("dqCount")) {
                this.dqCount = bundle_.getString("dqCount");
            }
            if (bundle_.containsKey("orderId")) {
                this.orderId = bundle_.getString("orderId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.resultText = ((TextView) finder.findViewById(R.id.txt_result));
        this.resultIcon = ((ImageView) finder.findViewById(R.id.img_result_icon));
        // Bound to the shared action-bar back button id, not to a view specific to this screen.
        this.backLayout = ((LinearLayout) finder.findViewById(R.id.btn_backOfActionBar));
        this.successLayout = ((LinearLayout) finder.findViewById(R.id.layout_pay_success));
        this.resultLayout = ((LinearLayout) finder.findViewById(R.id.layout_pay_result));
        {
            // Each of the three buttons is optional; a missing view simply gets no listener.
            View view = finder.findViewById(R.id.btn_continue_recharge);
            if (view!= null) {
                view.setOnClickListener(new ContinueRechargeListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_retry_query);
            if (view!= null) {
                view.setOnClickListener(new RetryQueryListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_call_hotline);
            if (view!= null) {
                view.setOnClickListener(new CallHotlineListener(this));
            }
        }
        // Runs after all views are bound, so the query and its callback see filled fields. Each
        // call to any setContentView overload sends the query again.
        queryRechargeResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so the static registration in initInjections attaches this
        // activity to injectionHelper.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        this.initInjections(savedInstanceState);
        // Runs after the service and extras are set, so the parent's onCreate can already rely on
        // them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout only after the previous notifier is restored; the override then calls
        // onViewChanged.
        this.setContentView(R.layout.al_pay_result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platforms below API level 5, which lack automatic back handling, the back key is sent
        // to onBackPressed by hand, once per press.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is set lets onViewChanged find the new views.
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads dqCount and orderId from the new intent but sends no new query.
        this.loadExtras();
    }

}
