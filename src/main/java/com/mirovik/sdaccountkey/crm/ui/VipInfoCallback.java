/*
 * Stores the VIP grade from a JSON reply and refreshes the main screen titles. On status 200,
 * vipGrade, or -1 when absent, is set on the activity, saved under crm_vip_level, and then
 * updateTitles is called. A non-200 reply toasts its non-empty message, a null reply is ignored,
 * and JSON errors are only printed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONException;
import org.json.JSONObject;

final class VipInfoCallback extends com.a.b.c {

    private final CRM_Mainactivity mainActivity;

    VipInfoCallback(CRM_Mainactivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(String url, Object result, com.a.b.d status) {
        JSONObject object = (JSONObject) result;
        Log.i(mainActivity.tag, "获取vip信息：" + object);
        if (object == null) return;

        try {
            // A missing status defaults to 0 and is handled as an error reply.
            int state = object.optInt("status", 0);
            if (state == 200) {
                JSONObject data = object.getJSONObject("data");
                if (data != null) {
                    mainActivity.vipLevel = data.optInt("vipGrade", -1);
                    // save vip info
                    GlobalSettings.putInt("crm_vip_level", mainActivity.vipLevel);
                    // update view
                    mainActivity.updateTitles();
                }
            } else {
                String message = object.getString("message");
                if (!message.isEmpty()) {
                    Toast.makeText(mainActivity.activity, message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
