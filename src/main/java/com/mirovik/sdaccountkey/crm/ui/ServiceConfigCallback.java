/*
 * Stores the content field of the JSON reply as service.serviceUrl, then sends the trimmed input
 * text through chatManager.sendMessage. The call passes appId, phoneNum, sendCallback and the user
 * token along with the address. A missing content field is printed and nothing is sent. An
 * exception from sending is printed and dropped.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONException;
import org.json.JSONObject;

final class ServiceConfigCallback extends c {
    final CRM_OnLineService service;

    ServiceConfigCallback(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        JSONObject jSONObject = (JSONObject) obj;
        super.a(str, jSONObject, responseInfo);
        try {
            Log.d("service-url", jSONObject.getString("content"));
            this.service.serviceUrl = jSONObject.getString("content");
            try {
                this.service.chatManager.sendMessage(this.service.appId, this.service.phoneNum, this.service.inputEdit.getText().toString().trim(), this.service.sendCallback, this.service.serviceUrl, this.service.userToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
