/*
 * Second step of going online. It reads the content field of the JSON reply as the service address
 * and keeps it both in service.serviceUrl and under crm_os_service in GlobalSettings. It then
 * builds a sendapi.ashx request with cmd 4352 and sends it through a_2 with ServiceStartCallback,
 * asking for a String reply. As in OnlineStartTask, only the part of appId before the first comma
 * is sent. A missing content field is printed, and the chain stops there.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import com.a.a_2;
import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

final class ServiceUrlCallback extends c {
    final OnlineStartTask parent;

    ServiceUrlCallback(OnlineStartTask onlineStartTask) {
        this.parent = onlineStartTask;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        JSONObject jSONObject = (JSONObject) obj;
        super.a(str, jSONObject, responseInfo);
        try {
            Log.d("service-url", jSONObject.getString("content"));
            this.parent.service.serviceUrl = jSONObject.getString("content");
            GlobalSettings.putString("crm_os_service", this.parent.service.serviceUrl);
            String gameId = this.parent.service.appId;
            if (this.parent.service.appId.indexOf(",") > 0) {
            	gameId = this.parent.service.appId.substring(0, this.parent.service.appId.indexOf(","));
            }
            String source = parent.service.serviceUrl+"/sendapi.ashx";
			source += "?cmd="+"4352";
			// Only the token is URL-encoded. The game id and user id are appended as stored.
			source += "&usertoken="+URLEncoder.encode(parent.service.userToken);
			source += "&game="+gameId;
			source += "&userid="+GlobalSettings.getString2("crm_hightsndaid", "0");
			source += "&source=" + "041001";
			source += "&level="+GlobalSettings.getInt2("crm_vip_level", 0);
            new a_2(parent.service).a(source, String.class, new ServiceStartCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
