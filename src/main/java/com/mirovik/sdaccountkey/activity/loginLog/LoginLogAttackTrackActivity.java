/*
 * Displays attack-track records as a fully expanded expandable list inside a scroll view, whose
 * header text moves between two containers as the user scrolls. initViews records the viewing
 * time, registers a pre-draw listener and this scroll listener, and shows a loading dialog.
 * onResume requests the track data through the API with a callback whenever the network check
 * passes. bindAdapter builds the adapter from groups and children and expands each group.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApi;
import com.mirovik.sdaccountkey.util.view.PinnedScrollView;
import com.quararex.whq.android.view.costomExpandableListView.CostomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginLogAttackTrackActivity extends BaseActivity implements PinnedScrollView.OnScrollListener {
    CostomExpandableListView attackListView;
    protected LoginLogApi loginLogService;
    PinnedScrollView scrollView;
    private LoginLogAttackAdapter adapter;
    /**
     * The raw list and map start empty and are handed to the adapter as they are; bindAdapter
     * builds a new adapter from their current contents.
     */
    List groups = new ArrayList(0);
    Map children = new HashMap(0);
    /**
     * Scroll position at which the header floats; with the initial 0, every position from 0 up
     * counts as past it.
     */
    int pinnedOffset = 0;

    private void loadData() {
        if (chkNetworkValid()) {
            this.loginLogService.getAttackTrack(new LoadDataCallback(this));
        }
    }

    final void bindAdapter() {
        this.adapter = new LoginLogAttackAdapter(this, this.groups, this.children);
        this.attackListView.setAdapter(this.adapter);
        this.attackListView.setOnGroupClickListener(new GroupClickListener(this));
        // Groups are expanded after the adapter is set, so getGroupCount reflects the new data.
        for (int i = 0; i < this.adapter.getGroupCount(); i++) {
            this.attackListView.expandGroup(i);
        }
    }

    protected void onBackClick(View view) {
        this.finish();
    }

    protected void initViews() {
        //记住上次查看时间
        SettingsStore.putLong("interceptLastTimestampMs", System.currentTimeMillis(), this);
        this.headerLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        this.scrollView.setOnScrollListener(this);
        showDialogLoading(getString(R.string.loading));
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return, so the data is requested again each time the
        // network check passes.
        super.onResume();
        loadData();
    }

    @Override
    public void onScroll(int t) {
        // With pinnedOffset 120, scrolling to 150 moves the header into floatingContainer, and
        // scrolling back to 90 returns it. The parent checks make repeated events on the same side
        // do nothing.
        if (t >= this.pinnedOffset) {
            if (this.headerView.getParent() != this.floatingContainer) {
                this.pinnedContainer.removeView(this.headerView);
                this.floatingContainer.addView(this.headerView);
            }
        } else if (this.headerView.getParent() != this.pinnedContainer) {
            this.floatingContainer.removeView(this.headerView);
            this.pinnedContainer.addView(this.headerView);
        }
    }

    LinearLayout pinnedContainer;
    LinearLayout floatingContainer;
    RelativeLayout headerLayout;
    TextView headerView;

}
