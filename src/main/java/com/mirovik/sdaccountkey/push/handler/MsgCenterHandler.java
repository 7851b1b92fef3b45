/*
 * Handles a message-center push: stores the body in msgBody, starts a MsgCenterNotifyTask on it to
 * update counts and post alerts, and acks with the body's appid, msgid and ack_type.
 */
package com.mirovik.sdaccountkey.push.handler;

import android.util.Log;

import com.mirovik.sdaccountkey.push.Packet;

import org.json.JSONObject;

public class MsgCenterHandler extends PushHandler {

	private static final String TAG = MsgCenterHandler.class.getSimpleName();

	@Override
	public final void onReceive(Packet pack) {
		Log.d(TAG, "OnReceivePsg start ...");
		if (pack != null) {
			msgBody = pack.getBody();
			if (msgBody != null) {
				Log.d(TAG, "msg body is "+msgBody);
				// The task gets its own reference to the body, so it does not read the shared
				// msgBody field later; the empty array only satisfies execute's varargs.
				new MsgCenterNotifyTask(msgBody).execute(new String[0]);
				if (msgBody != null) {

					JSONObject res = new JSONObject();
					try {
						res.put("msg", "receive MsgCenter notify");
						res.put("appid", msgBody.getString("appid"));
						res.put("msgid", msgBody.getString("msgid"));
						res.put("ret", "1");
						res.put("ack_type", msgBody.getString("ack_type"));
						res.put("sound", msgBody.optString("sound", ""));
						res.put("attr", msgBody.optString("attr", ""));
					} catch (Exception e) {
						Log.e(TAG, "create json exception:", e);
					}
					sendAck(pack, res.toString());
				}
			}
		}
	}
}
