/*
 * Wires the recharge form through the AndroidAnnotations view-notifier API. onCreate reads the
 * launch extras into the base fields, and each setContentView call notifies onViewChanged.
 * onViewChanged looks up the form's views by id, attaches click listeners and then runs initViews.
 * The order matters because initViews reads accountName and accountNum, so init_ loads the extras
 * before the layout is set. This activity's own notifier is swapped in around init_ and the
 * superclass onCreate, so the listener registered in init_ belongs to it.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderServiceFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineGcoinRechargeActivity_
    extends MineGcoinRechargeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for callers that launch the form through MineGcoinRechargeIntentBuilder.
     */
    public static MineGcoinRechargeIntentBuilder createIntentBuilder(Context context) {
        return new MineGcoinRechargeIntentBuilder(context);
    }

    /**
     * Must run while onViewChangedNotifier_ is the current notifier, so that
     * registerOnViewChangedListener attaches this activity to its own notifier.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        rechargeService = RechargeOrderServiceFactory.getInstance(this);
        loadIntentExtras();
    }

    /**
     * Missing extras or keys leave the fields unchanged, so on a bare launch accountNum stays 0
     * and the names stay null. The account id arrives under Default_Sndaid and is stored as
     * sndaId, which the form forwards to the confirm screen under the key sndaId.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras!= null) {
            if (extras.containsKey("accountNum")) {
                accountNum = extras.getInt("accountNum");
            }
            if (extras.containsKey("accountName")) {
                accountName = extras.getString("accountName");
            }
            // the host (GGuanJiaApi.recharge) names the account to recharge "Default_Sndaid"
            if (extras.containsKey("Default_Sndaid")) {
                sndaId = extras.getString("Default_Sndaid");
            }

        }
    }

    /**
     * Any lookup can return null if the layout lacks the id. Click listeners are attached only to
     * views that exist, each forwarding to one handler of the base class. initViews runs last,
     * after all fields are assigned.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        accountNameText = ((TextView) hasViews.findViewById(2131493425));
        option1000 = ((TextView) hasViews.findViewById(2131493429));
        balanceText = ((TextView) hasViews.findViewById(2131493426));
        hintText = ((TextView) hasViews.findViewById(2131493434));
        agreeCheckBox = ((ImageView) hasViews.findViewById(2131493436));
        customOption = ((LinearLayout) hasViews.findViewById(2131493432));
        option3000 = ((TextView) hasViews.findViewById(2131493430));
        inputContainer = ((LinearLayout) hasViews.findViewById(2131493387));
        option5000 = ((TextView) hasViews.findViewById(2131493431));
        customAmountInput = ((EditText) hasViews.findViewById(2131493433));
        View view = hasViews.findViewById(2131493427);
        if (view!= null) {
            view.setOnClickListener(new ActionClickListener(this));
        }
        if (option5000!= null) {
            option5000.setOnClickListener(new Recharge5000Listener(this));
        }
        View view_ = hasViews.findViewById(2131493439);
        if (view_!= null) {
            view_.setOnClickListener(new AgreementLinkListener(this));
        }
        if (option1000!= null) {
            option1000.setOnClickListener(new Recharge1000Listener(this));
        }
        View view__ = hasViews.findViewById(2131493438);
        if (view__!= null) {
            view__.setOnClickListener(new AccountPickListener(this));
        }
        if (option3000!= null) {
            option3000.setOnClickListener(new Recharge3000Listener(this));
        }
        if (agreeCheckBox!= null) {
            agreeCheckBox.setOnClickListener(new AgreementToggleListener(this));
        }
        View view___ = hasViews.findViewById(2131493437);
        if (view___!= null) {
            view___.setOnClickListener(new ProtocolLinkListener(this));
        }
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after the superclass onCreate, so later notifications
        // are not routed through this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after init_ fires onViewChanged with the extras already loaded.
        setContentView(2130903151);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not dispatch onBackPressed, so a first, non-repeated
        // back press calls it here; the key is still passed on to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Updates the fields from a new intent, but the views keep their old values because
        // initViews is not run again.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

}
