/*
 * Wires the rank list activity to its launching intent and layout. onCreate makes viewInjector the
 * current notifier, reads the catalog extra and registers this activity as a listener, runs the
 * parent's onCreate, restores the previous notifier and then sets the gask_ranklist layout. That
 * last call notifies viewInjector, so onViewChanged runs initActivity only after the catalog is
 * known and the views exist.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import org.androidannotations.api.view.HasViews;

public final class GaskRankList_
        extends GaskRankList
        implements HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static RankListBuilder createBuilder(Context context) {
        return new RankListBuilder(context);
    }

    @SuppressWarnings("unused")
    private void initFromIntent(Bundle savedInstanceState_) {
        readExtras();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * A missing extras bundle or catalog key keeps the parent's default of 9.
     */
    private void readExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("catalog")) {
                this.catalog = extras_.getInt("catalog");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        initFromIntent(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.gask_ranklist);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key does not call onBackPressed by itself
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each overload notifies viewInjector after the view is set, so replacing the content view
     * runs initActivity again and rebinds the tabs and list.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Updates catalog for later rank requests but starts no new request; the loaded tab keeps
        // its data until another tab is clicked.
        super.setIntent(newIntent);
        readExtras();
    }

}
