/*
 * Handles a push-login notice. The constructor creates a MediaPlayer on the notification stream,
 * registers a PushLoginCompletion listener on it and opens the push_message raw sound. onReceive
 * starts a PushLoginTask thread on the message and, in parallel, returns a JSON ack echoing appid,
 * msgid and ack_type with ret "1".
 */
package com.mirovik.sdaccountkey.loginnotify;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.pushmsglisten.PushMessage;
import com.mirovik.sdaccountkey.pushmsglisten.PushMsgListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AkPushLoginNotify extends PushMsgListener {
	
	Context context = AkApplication.getContext();
	MediaPlayer player;
	AssetFileDescriptor soundFd;
	
	private final OnCompletionListener completionListener = new PushLoginCompletion(this);
	
	/**
	 * Because field initializers run first, context and completionListener already hold values
	 * when this body reads them.
	 */
	public AkPushLoginNotify() {
				
		if (player == null) {
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			player.setOnCompletionListener(completionListener);		
			soundFd = context.getResources().openRawResourceFd(R.raw.push_message);	
		}
	}
	
	/**
	 * 收到推送消息后处理：登录请求提醒
	 */
	@Override
	public final void onReceive(final PushMessage msg) {

		/* start the worker thread */
		new Thread(new PushLoginTask(this, msg)).start();

		/* send back the ack of this message */
	    JSONObject json = new JSONObject();
	    // If ack_type is missing, getString throws after msg, appid, msgid and ret were put, and
	    // the ack is sent with those four fields.
	    try {
	    	JSONObject jsonsrc = msg.getJson();
	    	json.put("msg", "receive PushLogin notify");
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
