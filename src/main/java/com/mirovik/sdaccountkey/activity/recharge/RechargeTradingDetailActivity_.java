/*
 * Subclass of RechargeTradingDetailActivity that supplies its trade service and account extras,
 * binds the list screen's views and starts the data load. onCreate first makes its own notifier
 * current, registers itself, gets the service from RechargeOrderServiceFactory and reads
 * accountName and sndaId. Only then does the parent's onCreate run, after which the previous
 * notifier comes back and the al_list layout is set. Setting the layout triggers onViewChanged,
 * which binds twelve views and attaches listeners to the four month tabs and the refresh icon. It
 * then calls initData, so months, list and first page are all set up only after every view field
 * is assigned.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Context;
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
import com.mirovik.sdaccountkey.util.view.AkPluginListView;
import com.quararex.whq.android.view.pulltorefresh.PullToRefreshScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargeTradingDetailActivity_ extends RechargeTradingDetailActivity implements HasViews,
        OnViewChangedListener {

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public static RechargeTradingDetailIntentBuilder createIntent(Context context) {
        return new RechargeTradingDetailIntentBuilder(context);
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The service must exist before onViewChanged reaches initData, whose first page load
        // calls it.
        this.tradingService = RechargeOrderServiceFactory.getInstance(this);
        this.injectExtras();
    }

    /**
     * A missing key leaves the field null; a null accountName then shows as the text "null" in the
     * account label, and a null sndaId is sent in the query as is.
     */
    private void injectExtras() {
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_ != null) {
            if (bundle_.containsKey("accountName")) {
                this.accountName = bundle_.getString("accountName");
            }
            if (bundle_.containsKey("sndaId")) {
                this.sndaId = bundle_.getString("sndaId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Field-to-id mapping: month1Tab through month4Tab take txt_last_month,
        // txt_last_last_month, txt_last_last_last_month and txt_last_last_last_last_month.
        // selectTab treats these as the current month down to three months back.
        this.month3Tab = ((TextView) finder.findViewById(R.id.txt_last_last_last_month));
        this.month1Tab = ((TextView) finder.findViewById(R.id.txt_last_month));
        this.recordList = ((AkPluginListView) finder.findViewById(R.id.listview_content));
        this.emptyLayout = ((LinearLayout) finder.findViewById(R.id.layout_empty));
        this.month4Tab = ((TextView) finder.findViewById(R.id.txt_last_last_last_last_month));
        this.listLayout = ((LinearLayout) finder.findViewById(R.id.layout_list_view));
        this.refreshIcon = ((ImageView) finder.findViewById(R.id.img_empty_refresh));
        this.emptyText = ((TextView) finder.findViewById(R.id.txt_empty));
        this.refreshView = ((PullToRefreshScrollView) finder.findViewById(R.id.listview_scrollview));
        this.month2Tab = ((TextView) finder.findViewById(R.id.txt_last_last_month));
        this.accountLabel = ((TextView) finder.findViewById(R.id.txt_id));
        this.emptyIcon = ((ImageView) finder.findViewById(R.id.img_empty_icon));
        // Listeners are attached only to views that exist in the layout; a missing view is
        // skipped.
        if (month4Tab != null) {
            month4Tab.setOnClickListener(new MonthFourClickListener(this));
        }
        if (refreshIcon != null) {
            refreshIcon.setOnClickListener(new RefreshIconClickListener(this));
        }
        if (month2Tab != null) {
            month2Tab.setOnClickListener(new MonthTwoClickListener(this));
        }
        if (month3Tab != null) {
            month3Tab.setOnClickListener(new MonthThreeClickListener(this));
        }
        if (month1Tab != null) {
            month1Tab.setOnClickListener(new MonthOneClickListener(this));
        }
        // Runs last so every view field is set; every setContentView call therefore recomputes
        // months and reloads the first page.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current lets the static registration in initInjections attach this
        // activity to injectionHelper.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        this.initInjections(savedInstanceState);
        // Runs after the service and extras are set, so the parent's onCreate can already rely on
        // them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is restored; the override below turns this
        // call into onViewChanged.
        this.setContentView(R.layout.al_list);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, which lacks automatic back handling, the back key is passed to
        // onBackPressed by hand, once per press, and still reaches super.onKeyDown.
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
        // Notifying after the layout is set lets the findViewById lookups in onViewChanged
        // succeed.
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
        // Picks up accountName and sndaId from the new intent, but the label and list stay as they
        // were until the next load.
        this.injectExtras();
    }

}
