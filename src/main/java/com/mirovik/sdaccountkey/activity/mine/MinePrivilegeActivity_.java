/*
 * Binds MinePrivilegeActivity to its layout and services and fixes the order in which they are set
 * up. onCreate first registers this activity on its own view-change notifier, obtains
 * statisticsReporter and privilegeApi, and reads the "gameid" extra. Only then does it set the
 * content view. That call notifies onViewChanged, which binds the views and calls setupViews, so
 * both services and gameId are already in place when the loads start.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.api.AccountServiceFactory;
import com.mirovik.sdaccountkey.core.service.api.PrivilegeApiProvider;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MinePrivilegeActivity_
    extends MinePrivilegeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns a new builder for the given context, for callers that start this screen.
     */
    public static PrivilegeActivityBuilder createIntentBuilder(Context context) {
        return new PrivilegeActivityBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        statisticsReporter = AccountServiceFactory.getInstance(this);
        privilegeApi = PrivilegeApiProvider.getInstance(this);
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey("gameid")) {
            gameId = extras_.getString("gameid");
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // setupViews runs only after all four views have been assigned from the layout.
        emptyText = ((TextView) hasViews.findViewById(R.id.emptyTxt));
        emptyIcon = ((ImageView) hasViews.findViewById(R.id.emptyIcon));
        listView = ((ListView) hasViews.findViewById(R.id.listView));
        emptyLayout = ((LinearLayout) hasViews.findViewById(R.id.emptyLayout));
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current while init_ registers the listener on it. The
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_mine_privilege);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads "gameid" from the new intent. This does not repeat the loads that have already
        // started.
        readIntentExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first, non-repeated Back press goes to onBackPressed, and the
        // event still passes on to the superclass.
        if ((SdkVersionHelper.getSdkInt()<5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
