/*
 * Subclass of RechargeLogDetailActivity that fills the parent's record from the launching intent
 * and binds the detail layout's views to the parent's fields. In onCreate it first makes its own
 * notifier current and registers itself, reads the record, and then runs the parent's onCreate.
 * After that it restores the previous notifier and sets the al_detail layout. Setting the layout
 * goes through the setContentView override, which calls onViewChanged. That method looks up every
 * view, attaches the action-button listener and ends with initViews, so the record is always read
 * before any view work starts.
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
import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargeLogDetailActivity_ extends RechargeLogDetailActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds this activity as its view-change listener; registration lands here only because
     * onCreate makes this notifier current before initInjections runs.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    /**
     * Entry point for callers; RechargePayResultActivity uses it with the same "mCurrentRecrod"
     * extra key that bindRecord reads.
     */
    public static RechargeLogDetailIntentBuilder createIntent(Context context) {
        return new RechargeLogDetailIntentBuilder(context);
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        bindRecord();
    }

    private void bindRecord() {
        Bundle bundle_ = this.getIntent().getExtras();
        // With no extras, or without the key, record keeps whatever value it already had,
        // which is null on first creation.
        if (bundle_ != null) {
            // The key must match the sender's spelling exactly; a differently spelled key is
            // simply skipped and record stays as it was.
            if (bundle_.containsKey("mCurrentRecrod")) {
                // A Serializable of another type under this key would throw ClassCastException
                // here.
                this.record = ((RechargeRecord) bundle_.getSerializable("mCurrentRecrod"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.accountTypeRow = ((LinearLayout) finder.findViewById(R.id.al_row_two));
        this.emptyText = ((TextView) finder.findViewById(R.id.txt_empty));
        this.timeLabel = ((TextView) finder.findViewById(R.id.al_lbl_time));
        this.accountTypeValue = ((TextView) finder.findViewById(R.id.al_txt_account_type));
        this.accountValue = ((TextView) finder.findViewById(R.id.al_txt_account));
        this.statusText = ((TextView) finder.findViewById(R.id.al_text_status));
        this.emptyIcon = ((ImageView) finder.findViewById(R.id.img_empty_icon));
        this.amountText = ((TextView) finder.findViewById(R.id.al_text_amount));
        this.accountText = ((TextView) finder.findViewById(R.id.al_text_account));
        this.accountRow = ((LinearLayout) finder.findViewById(R.id.al_row_one));
        this.timeValue = ((TextView) finder.findViewById(R.id.al_txt_time));
        this.productRow = ((LinearLayout) finder.findViewById(R.id.al_row_three));
        this.timeRow = ((LinearLayout) finder.findViewById(R.id.al_row_six));
        this.accountLabel = ((TextView) finder.findViewById(R.id.al_lbl_account));
        this.detailLayout = ((LinearLayout) finder.findViewById(R.id.btn_detail));
        this.typeValue = ((TextView) finder.findViewById(R.id.al_txt_type));
        this.emptyLayout = ((LinearLayout) finder.findViewById(R.id.layout_empty));
        this.paidStatusRow = ((LinearLayout) finder.findViewById(R.id.al_row_four));
        this.typeLabel = ((TextView) finder.findViewById(R.id.al_lbl_type));
        this.typeRow = ((LinearLayout) finder.findViewById(R.id.al_row_five));
        this.productValue = ((TextView) finder.findViewById(R.id.al_txt_product));
        this.accountTypeLabel = ((TextView) finder.findViewById(R.id.al_lbl_account_type));
        this.titleText = ((TextView) finder.findViewById(R.id.bo_title_title));
        this.productLabel = ((TextView) finder.findViewById(R.id.al_lbl_product));
        {
            // The action button is optional: a layout without al_btn_action just gets no click
            // handler, instead of a NullPointerException.
            View view = finder.findViewById(R.id.al_btn_action);
            if (view!= null) {
                view.setOnClickListener(new RechargeLogDetailClickListener(this));
            }
        }
        // initViews runs last, so every view field and record are already assigned when it
        // starts.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current before initInjections is what makes the static
        // registerOnViewChangedListener call attach this activity to injectionHelper rather than
        // to another notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        this.initInjections(savedInstanceState);
        // The parent's onCreate runs only after the record is read, so anything it does can
        // already use the intent's record.
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps this activity from being registered with notifiers
        // that other objects create later.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must come after super.onCreate; the override below turns this call into onViewChanged,
        // which binds views and runs initViews.
        this.setContentView(R.layout.al_detail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed exists only from API level 5, so on older platforms the back key is routed
        // to it by hand. A repeat count of 0 makes a held key fire it once, and the key still goes
        // on to super.onKeyDown.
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
        // Notifies only after the layout is in place, so the findViewById lookups in onViewChanged
        // can find the new views.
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
        // A new intent replaces the record field, but views already shown are not redrawn by this
        // method.
        this.bindRecord();
    }

}
