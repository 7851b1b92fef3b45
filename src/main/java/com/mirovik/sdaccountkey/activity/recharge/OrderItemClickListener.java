package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

/** Chooses a line of the order. */
final class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final MineGcoinRechargeConfirmActivity activity;

    OrderItemClickListener(MineGcoinRechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedOrderId = ((JSONObject) activity.orderItems.get(position)).optString("id");
        activity.orderAdapter.notifyDataSetChanged();
    }
}
