package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;

/** A record opens its detail. */
final class TradingItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeTradingDetailActivity activity;

    TradingItemClickListener(RechargeTradingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RechargeRecord record = (RechargeRecord) activity.records.get(position);
        RechargeLogDetailActivity_.createIntent(activity).extra("mCurrentRecrod", record).start();
    }
}
