package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;

import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** The order's state: paid shows the success page, otherwise the unfinished-payment page. */
final class QueryResultCallback implements JsonObjectCallback {
    final RechargePayResultActivity activity;

    QueryResultCallback(RechargePayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideDialog();
        if (returnCode != 0 || json == null) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        activity.rechargeRecord = RechargeRecord.fromJson(json);
        boolean paid = activity.rechargeRecord.isPaid();
        activity.successLayout.setVisibility(paid ? View.VISIBLE : View.GONE);
        activity.resultLayout.setVisibility(paid ? View.GONE : View.VISIBLE);
        activity.resultText.setText(paid ? "充值成功，" + activity.rechargeRecord.getCouponCount() + "点券已到账" : "支付未完成");
    }
}
