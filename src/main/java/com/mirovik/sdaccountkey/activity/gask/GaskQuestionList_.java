/*
 * Extends the question list screen so its fields come from the launching intent's extras and its
 * page setup runs once the layout is in place. onCreate makes viewInjector the current notifier,
 * reads the extras and registers this activity as a listener while that notifier is current, runs
 * the parent's onCreate, restores the earlier notifier, and then sets the gask_questionlist
 * layout. Setting the layout notifies viewInjector, which calls onViewChanged and so initPage, so
 * the extras are always read before initPage runs.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;
import org.androidannotations.api.view.HasViews;

public final class GaskQuestionList_
        extends GaskQuestionList
        implements HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate; each setContentView overload notifies it, so
     * initPage runs again whenever the content view is replaced.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static QuestionListBuilder createBuilder(Context context) {
        return new QuestionListBuilder(context);
    }

    @SuppressWarnings("unused")
    private void initFromIntent(Bundle savedInstanceState_) {
        initListViews();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Copies an extra only if its key is present, so a missing key (or no extras at all) leaves
     * the field at the parent's value; the key userId fills categoryId and catalog fills listType.
     */
    private void initListViews() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("userId")) {
                this.categoryId = extras_.getInt("userId");
            }
            if (extras_.containsKey("catalog")) {
                this.listType = extras_.getInt("catalog");
            }
            if (extras_.containsKey("isSelf")) {
                this.ownList = extras_.getBoolean("isSelf");
            }
            if (extras_.containsKey("keyword")) {
                this.searchKeyword = extras_.getString("keyword");
            }
            if (extras_.containsKey("curUser")) {
                this.userInfo = ((ParentPostInfo) extras_.getSerializable("curUser"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in initFromIntent has to happen between this swap and the restore
        // below; registered later, it would attach to another notifier and initPage would not run.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        initFromIntent(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.gask_questionlist);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key does not call onBackPressed by itself
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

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
        super.setIntent(newIntent);
        // Re-reads the new intent's extras but does not call initPage, so views already built keep
        // the earlier values.
        initListViews();
    }

}
