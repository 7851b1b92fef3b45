/*
 * Reads the launch extras for GetTicketActivity and ties content-view changes to a view-change
 * notifier. Extras are read in onCreate before the superclass runs, and again whenever setIntent
 * supplies a new intent. Each setContentView variant notifies onViewChangedNotifier_ after the
 * view is set.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetTicketActivity_
    extends GetTicketActivity
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        readIntentExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only during init_ and super.onCreate, and then the
        // previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Passes straight to the Activity lookup.
        return super.findViewById(id);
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
        readIntentExtras();
    }

    private void readIntentExtras() {
        // With no extras, nothing changes. Otherwise packageName, accountType and appSign are each
        // overwritten only when their key is present, so a missing key keeps the field's current
        // value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("packageName")) {
                this.packageName = extras_.getString("packageName");
            }
            if (extras_.containsKey("accountType")) {
                this.accountType = extras_.getInt("accountType");
            }
            if (extras_.containsKey("appSign")) {
                this.appSign = extras_.getString("appSign");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a first Back press goes to onBackPressed before the superclass
        // handles the key.
        if ((SdkVersionHelper.getSdkInt()<5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
