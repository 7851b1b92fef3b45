/*
 * Reads the content field of the reply into service.serviceUrl, then sends the session end notice
 * with the app id, that URL and the user token.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;

final class ServiceUrlCallback2 extends c {
	final CRM_OnLineService service;
	ServiceUrlCallback2(CRM_OnLineService  service){
		this.service=service;
	}
	@Override
	public void a(String url, Object object, d ri) {
		JSONObject jb = (JSONObject) object;
		super.a(url, jb, ri);
		try {
			// A reply without content throws here, before serviceUrl changes, so no notice is
			// sent.
			Log.d("service-url", jb.getString("content"));
			service.serviceUrl=jb.getString("content");
			// A failing send is only printed and leaves the new serviceUrl in place.
			try {
				CrmMessageSender sender = service.chatManager;
				sender.sendSessionEndNotice(service.appId, service.serviceUrl, service.userToken);
			}catch(Exception e){
				e.printStackTrace();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
