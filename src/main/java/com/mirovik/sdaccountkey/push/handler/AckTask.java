/*
 * Runnable that, on its own thread, passes one received packet and its ack JSON text to the
 * handler's sender.sendAck.
 */
package com.mirovik.sdaccountkey.push.handler;

import com.mirovik.sdaccountkey.push.Packet;

final class AckTask implements Runnable { 
	final PushHandler handler;
	final Packet message;
	final String json;
	AckTask(PushHandler h, Packet pack, String ack) {
		handler = h;
		message = pack;
		json = ack;
	}
	public final void run() {
		handler.sender.sendAck(message, json);
	}
}
