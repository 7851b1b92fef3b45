/*
 * Handles a modal confirm-login push in two steps. First it acks the packet with the body's appid,
 * msgid and ack_type. Then it requests the message details from the getMsg endpoint with
 * method=cmodal and hands the JSON reply to ModalConfirmCallback.
 */
package com.mirovik.sdaccountkey.push.handler;

import android.util.Log;

import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.push.Packet;
import com.mirovik.sdaccountkey.ui.ApiRequester;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对消息信息进行处理
 *
 */
public class ModalConfirmLoginHandler extends PushHandler {

	static final String TAG = ModalConfirmLoginHandler.class.getSimpleName();

	@Override
	public final void onReceive(Packet pack) {
		Log.d(TAG, "OnReceivePsg start ...");
		if (pack != null) {
			msgBody = pack.getBody();
			if (msgBody != null) {
				Log.d(TAG, "msg body is "+msgBody);
				//receive modal confirm login notify
				if (msgBody != null) {

					JSONObject res = new JSONObject();
					try {
						res.put("msg", "receive ModalConfirmLogin notify");
						res.put("appid", msgBody.getString("appid"));
						res.put("msgid", msgBody.getString("msgid"));
						res.put("ret", "1");
						res.put("ack_type", msgBody.getString("ack_type"));
						res.put("sound", msgBody.optString("sound", ""));
						res.put("attr", msgBody.optString("attr", ""));
					} catch (JSONException e) {
						Log.e(TAG, "create json exception:", e);
					}
					// The ack is started on its own thread before the detail request is issued.
					sendAck(pack, res.toString());
				}
				Map<String, String> arg = new HashMap<String, String>(0);
				arg.put("method", "cmodal");
				// RequestSigner builds the URL from the endpoint, the number 943 and the map; the
				// map passes only method=cmodal.
				String url = RequestSigner.buildSignedUrl(context, "http://api.example/fk/onekeylogin/getMsg", 943, arg);
				Log.i(TAG, "url: " + url);

			    ApiRequester requester = new ApiRequester(context);
			    requester.requestJson(url, new ModalConfirmCallback(this));
			}
		}
	}
}
