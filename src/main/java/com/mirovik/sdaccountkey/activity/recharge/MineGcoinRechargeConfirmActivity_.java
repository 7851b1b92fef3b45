/*
 * Binds the order confirmation screen through the AndroidAnnotations notifier. onCreate loads the
 * extras and the service before the layout is set. Setting the layout triggers onViewChanged,
 * which finds the list, the labels and the pay view by id and then runs initViews. The extras use
 * the keys the form sends: accountName, dqCount for the amount string, and sndaId.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderServiceFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineGcoinRechargeConfirmActivity_
    extends MineGcoinRechargeConfirmActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier confirmViewHelper = new OnViewChangedNotifier();

    /**
     * Registers while confirmViewHelper is the current notifier, so the listener belongs to this
     * activity.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.rechargeService = RechargeOrderServiceFactory.getInstance(this);
        this.loadIntentExtras();
    }

    /**
     * Keys absent from the intent leave the fields as they were, so for a fresh activity amount
     * stays null when dqCount is missing.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras!= null) {
            if (extras.containsKey("accountName")) {
                accountName = extras.getString("accountName");
            }
            if (extras.containsKey("dqCount")) {
                amount = extras.getString("dqCount");
            }
            if (extras.containsKey("sndaId")) {
                sndaId = extras.getString("sndaId");
            }

        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        orderListView = ((ListView) hasViews.findViewById(2131493442));
        payButton = ((TextView) hasViews.findViewById(2131493443));
        accountText = ((TextView) hasViews.findViewById(2131493440));
        amountText = ((TextView) hasViews.findViewById(2131493441));
        // The click handler goes on the view found here, which is looked up separately from
        // payButton; nothing is attached if this view is absent.
        View view = hasViews.findViewById(2131493444);
        if (view!= null) {
            view.setOnClickListener(new ConfirmPayClickListener(this));
        }
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in only for init_ and the superclass onCreate, then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(confirmViewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged, so the views exist before initViews runs.
        setContentView(2130903152);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first, non-repeated back press is turned into an onBackPressed call;
        // the key still goes on to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        confirmViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        confirmViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        confirmViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras from a new intent; the labels keep their old values because
        // initViews is not run again.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

}
