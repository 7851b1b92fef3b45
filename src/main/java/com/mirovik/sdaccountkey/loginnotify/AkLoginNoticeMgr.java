/*
 * Handles a login-notice push: onReceive logs it, starts a LoginNoticeTask thread for it and,
 * without waiting for that thread, replies through sendResponse with a JSON ack that echoes appid,
 * msgid and ack_type with ret "1".
 */
package com.mirovik.sdaccountkey.loginnotify;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.pushmsglisten.PushMessage;
import com.mirovik.sdaccountkey.pushmsglisten.PushMsgListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AkLoginNoticeMgr extends PushMsgListener {
	private final String tag = "AkLoginNoticeMgr";
	private long lastTime = 0;

	Context context = AkApplication.getContext();

	/**
	 * 收到推送消息后处理：登陆请求提醒
	 */
	@Override
	public final void onReceive(final PushMessage msg) {
		Log.d(tag, msg.toString());
		
		/* start the worker thread */
		new Thread(new LoginNoticeTask(this, msg)).start();;

		/* send back the ack of this message */
	    JSONObject json = new JSONObject();
	    // A missing source key makes getString throw, but the ack is still sent with the fields
	    // put so far, e.g. only msg, appid, msgid and ret when ack_type is absent.
	    try {
	    	JSONObject jsonsrc = msg.getJson();
	    	json.put("msg", "receive login notify");
	    	json.put("appid", jsonsrc.getString("appid"));
	    	json.put("msgid", jsonsrc.getString("msgid"));
	    	json.put("ret", "1");
	    	json.put("ack_type", jsonsrc.getString("ack_type"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	    
	    sendResponse(msg, json.toString());
	}
}
