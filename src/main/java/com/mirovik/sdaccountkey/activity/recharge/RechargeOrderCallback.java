package com.mirovik.sdaccountkey.activity.recharge;

import com.mirovik.sdaccountkey.business.model.recharge.AmountCalculator;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/** The order for the amount: its lines fill the list and its unit price gives the total to pay. */
final class RechargeOrderCallback implements JsonObjectCallback {
    final MineGcoinRechargeConfirmActivity activity;

    RechargeOrderCallback(MineGcoinRechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideDialog();
        if (returnCode != 0 || json == null) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        activity.orderItems.clear();
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            activity.orderItems.add(items.optJSONObject(i));
        }
        activity.amountCalculator = new AmountCalculator(Integer.parseInt(activity.amount), json.optDouble("unit_price", 1.0));
        activity.orderAdapter.notifyDataSetChanged();
    }
}
