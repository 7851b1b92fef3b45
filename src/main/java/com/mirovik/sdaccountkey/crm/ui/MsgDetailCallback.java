/*
 * Fills the message detail screen from a JSON reply. The progress dialog is hidden before the
 * reply is examined, so a failed reply does not leave it showing. With return_code "0", comment
 * and gameName are appended to the current text of amountView and timeView, ptAccount replaces
 * sourceView, and either the order id or the award code is shown. Otherwise a null reply toasts a
 * network hint, and any other code toasts return_msg when it is non-empty.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class MsgDetailCallback extends com.a.b.c {

    private final CRM_MsgDetailActivity activity;

    MsgDetailCallback(CRM_MsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String url, Object result, com.a.b.d info) {
        JSONObject object = (JSONObject) result;
        // 取消加载进度条
        activity.hideProgressDialog();
        // A missing key throws JSONException, which is only printed, so views set before the
        // failing key keep their new text.
        try {
            if (object == null) {
                Toast.makeText(activity,
                        "可能您的网络不稳定，请求失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (object.getString("return_code").equals("0")) {
                JSONObject data = object.getJSONObject("data");
                activity.amountView.setText(activity.amountView.getText()
                        + data.getString("comment"));
                activity.timeView.setText(activity.timeView.getText()
                        + data.getString("gameName"));
                activity.sourceView.setText(data.getString("ptAccount"));
                if (StringUtils.isEmpty(data.getString("codeNum"))) {
                    // 订单号
                    activity.statusView.setText("订单号：");
                    activity.contentView.setText(data.getString("orderId"));
                } else {
                    // 领奖码
                    activity.statusView.setText("领奖码：");
                    activity.contentView.setText(data.getString("codeNum"));
                }

            } else {

                String msg = object.getString("return_msg");

                if (msg != null && !msg.equals("")) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
