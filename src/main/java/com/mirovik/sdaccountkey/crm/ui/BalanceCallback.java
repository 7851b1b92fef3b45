/*
 * Reads a JSON reply with a status code and, on status 200, fills the main screen's balance,
 * frozen-balance and expiring-balance views from its data object and saves the balance in
 * GlobalSettings. Any other status shows the server message as a toast.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONException;
import org.json.JSONObject;

final class BalanceCallback extends com.a.b.c {
    BalanceCallback(Crm_MyGMallMain mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(String tab, Object obj, com.a.b.d responseInfo) {
        JSONObject jsonData = (JSONObject)obj;
        // A null reply is ignored, so the views keep their previous values.
        if(jsonData == null) return;
        try {
            int status = jsonData.getInt("status");

            if(status == 200){
                JSONObject json = jsonData.getJSONObject("data");

                // optInt gives 0 when balance is missing, so such a reply both shows and stores 0.
                int validBalance = json.optInt("balance");
                GlobalSettings.putInt("crm_vip_privilege_gcredit_balance", validBalance);
                mainActivity.balanceView.setText(validBalance + "");

                int freezedBalance = json.optInt("freezedBalance");
                mainActivity.offBalanceView.setText(freezedBalance+"");

                String expiredBalance = json.optString("toExpiredBalanceInfo", "0");
                // An empty string is shown as 0 too, the same as when the key is absent.
                if(expiredBalance.isEmpty())expiredBalance = "0";
                mainActivity.totalView.setText(expiredBalance);

            }else {
                // getString throws when message is missing; the catch below only prints the trace,
                // so no toast appears.
                String errMsg = jsonData.getString("message");
                if(!errMsg.isEmpty()){
                    Toast.makeText(mainActivity, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    final Crm_MyGMallMain mainActivity;
}
