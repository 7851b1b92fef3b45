/*
 * Sends ticket-authenticated GET requests whose JSON envelopes are unpacked into arrays or
 * objects. getJsonArray and getJsonObject fill the params with a ticket, a net flag and a
 * sequence. They then send through BaseHttpClient.getJson, with ArrayResponseHandler or
 * ObjectResponseHandler unpacking the reply.
 */
package com.mirovik.sdaccountkey.http;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.TicketProvider;

import java.util.HashMap;
import java.util.Map;

public class TicketHttpClient extends BaseHttpClient {
	static final String TAG3 = TicketHttpClient.class.getSimpleName();

	public TicketHttpClient(Context context) {
		super(context);
	}

	/**
	 * A null callback sends nothing; a null params map is replaced before filling, so the ticket
	 * still gets sent.
	 */
	protected final void getJsonArray(String url, int ticketName, Map params, JsonArrayCallback callback) {
		if (callback != null) {
			if (params == null) {
				params = new HashMap(0);
			}
			fillParams(params, ticketName);

			ArrayResponseHandler handler = new ArrayResponseHandler(this, callback);
			super.getJson(url, params, handler);
		}
	}

	protected final void getJsonObject(String url, int ticketType, Map params, JsonObjectCallback callback) {
		if (callback != null) {
			if (params == null) {
				params = new HashMap(0);
			}
			fillParams(params, ticketType);

			ObjectResponseHandler handler = new ObjectResponseHandler(this, callback);
			super.getJson(url, params, handler);
		}
	}

	/**
	 * Any ticket and netFlag already in params are overwritten, but a sequence the caller supplied
	 * is kept; otherwise the sequence comes from AppHelper.getSequence.
	 */
	public final void fillParams(Map params, int ticketType) {
		Log.d(TAG3, "fillParams");

		if (params == null) {
			params = new HashMap(0);
		}

		String walkercode = String.valueOf(AppHelper.getSequence());
		String netFlag = AppHelper.getNetFlag();
		new TicketProvider();

		params.put("ticket", TicketProvider.getTicket(this.context, ticketType));
		params.put("netFlag", netFlag);
		if (!params.containsKey("sequence"))
			params.put("sequence", walkercode);
	}
}
