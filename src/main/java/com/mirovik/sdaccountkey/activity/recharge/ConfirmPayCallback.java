package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Intent;

import com.mirovik.sdaccountkey.core.alipay.AlipayHelper;
import com.mirovik.sdaccountkey.core.alipay.AlipayResultCallback;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The placed order is paid with Alipay; however the payment ends, the result screen then asks the
 * wallet for the order's state.
 */
final class ConfirmPayCallback implements JsonObjectCallback, AlipayResultCallback {
    final MineGcoinRechargeConfirmActivity activity;
    final String totalAmount;
    String orderId;

    ConfirmPayCallback(MineGcoinRechargeConfirmActivity activity, String totalAmount) {
        this.activity = activity;
        this.totalAmount = totalAmount;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideDialog();
        if (returnCode != 0 || json == null) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        orderId = json.optString("order_id");
        activity.alipayHelper = new AlipayHelper(activity, this);
        activity.alipayHelper.pay(json.optString("order_info"));
    }

    @Override
    public void handleAlipaySdkResult(String state, String msg) {
        Intent intent = new Intent(activity, RechargePayResultActivity_.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("dqCount", activity.amount);
        activity.startActivityForResult(intent, 2000);
    }
}
