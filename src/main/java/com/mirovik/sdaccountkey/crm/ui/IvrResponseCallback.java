/*
 * Forwards the IVR reply string to CRM_Tel_Calling's handler. A JSON status of "0" sends what 16.
 * Any other status, or any exception while logging or parsing, sends what 18. The raw string is
 * the obj in every case.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Message;
import android.util.Log;

import org.json.JSONObject;

final class IvrResponseCallback extends com.a.b.c {
	final CRM_Tel_Calling calling;

	IvrResponseCallback(CRM_Tel_Calling calling) {
		super();
		this.calling = calling;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d info) {
		String data = (String) result;

		Message msg = new Message();
		try {
			Log.i("IVR", data);
			JSONObject jsonDataString = new JSONObject(data);
			String status = jsonDataString.getString("status");

			if (status.equals("0")) {
				msg.what = 16;
				msg.obj = data;
				calling.handler.sendMessage(msg);
			} else {
				msg.what = 18;
				msg.obj = data;
				calling.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			msg.what = 18;
			msg.obj = data;
			calling.handler.sendMessage(msg);
		}
	}
}
