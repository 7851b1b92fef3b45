/*
 * Handles a new-style login push: stores the body in msgBody, starts a NewPushLoginTask thread
 * that opens AkNewConfirmLogin from it, and sends an ack with the body's appid, msgid and ack_type
 * and ret "1".
 */
package com.mirovik.sdaccountkey.push.handler;

import android.util.Log;

import com.mirovik.sdaccountkey.push.Packet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对消息信息进行处理
 *
 */
public class NewPushLoginHandler extends PushHandler {

	static final String TAG = NewPushLoginHandler.class.getSimpleName();

	@Override
	public final void onReceive(Packet pack) {
		Log.d(TAG, "OnReceivePsg start ...");
		if (pack != null) {
			msgBody = pack.getBody();
			if (msgBody != null) {
				Log.d(TAG, "msg body is "+msgBody);
				new Thread(new NewPushLoginTask(this, pack)).start();
				if (msgBody != null) {

					JSONObject res = new JSONObject();
					try {
						res.put("msg", "receive NewPushLogin notify");
						res.put("appid", msgBody.getString("appid"));
						res.put("msgid", msgBody.getString("msgid"));
						res.put("ret", "1");
						res.put("ack_type", msgBody.getString("ack_type"));
						res.put("sound", msgBody.optString("sound", ""));
						res.put("attr", msgBody.optString("attr", ""));
					} catch (JSONException e) {
						Log.e(TAG, "create json exception:", e);
					}
					sendAck(pack, res.toString());
				}
			}
		}
	}
}
