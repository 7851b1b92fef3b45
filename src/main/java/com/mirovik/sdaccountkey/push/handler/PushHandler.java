package com.mirovik.sdaccountkey.push.handler;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.push.Packet;
import com.mirovik.sdaccountkey.push.PushCallback;

import org.json.JSONObject;

/**
 * Base for push handlers. init binds a push type and the ack sender, onReceive handles one packet,
 * and sendAck hands the ack to a new thread so the caller is not blocked.
 */
public abstract class PushHandler {

	// body of the packet which has been received from push server
	protected JSONObject msgBody;

	// application context
	protected Context context = AkApplication.getInstance();

	private int pushType = 0;

	private String ackTag = null;

	PushCallback sender = null;

	/**
	 * do initialize
	 * 
	 * @param pushtype
	 * @param callback
	 */
	public final void init(int pushtype, PushCallback callback) {
		// Clears ackTag on every init, so a reused handler keeps no tag from an earlier use. init
		// must run before sendAck, because AckTask reads sender when it runs.
		pushType = pushtype;
		ackTag = null;
		sender = callback;
	}

	/**
	 * Handle a receive packet on worker thread
	 * 
	 * @param packet the packet
	 */
	public abstract void onReceive(Packet packet);

	/**
	 * Send an ack to server
	 * 
	 * @param packet the packet which has been received
	 * @param ackJson the ack content
	 */
	public final void sendAck(Packet packet, String ackJson) {
		new Thread(new AckTask(this, packet, ackJson)).start();
	}
}
