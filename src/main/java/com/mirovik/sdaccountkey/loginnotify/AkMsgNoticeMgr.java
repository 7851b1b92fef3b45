/*
 * Handles message-center pushes. The constructor sets up a notification-stream MediaPlayer with a
 * MsgNoticeCompletion listener and opens the push_message raw sound. onReceive passes the message
 * to a MsgNoticeTask on a new thread and, without waiting, acks it through sendResponse with
 * appid, msgid and ack_type copied from the payload and ret "1".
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

/**
 * 消息中心推送消息处理
 */
public class AkMsgNoticeMgr extends PushMsgListener {

	Context context = AkApplication.getContext();
	MediaPlayer player;
	AssetFileDescriptor soundFd;

	private final OnCompletionListener completionListener = new MsgNoticeCompletion(this);

	/**
	 * context and completionListener come from field initializers, which run before this body, so
	 * neither is unset here.
	 */
	public AkMsgNoticeMgr() {

		if (player == null) {
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			player.setOnCompletionListener(completionListener);
			soundFd = context.getResources().openRawResourceFd(R.raw.push_message);
		}
	}

	/**
	 * 收到推送消息后处理
	 */
	@Override
	public final void onReceive(final PushMessage msg) {

		/* start the worker thread */
		new Thread(new MsgNoticeTask(this, msg)).start();;

		/* send back the ack of this message */
	    JSONObject json = new JSONObject();
	    // If a key is missing, the ack stops at that field but is still sent.
	    try {
	    	JSONObject jsonsrc = msg.getJson();
	    	json.put("msg", "receive MsgCenter notify");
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
