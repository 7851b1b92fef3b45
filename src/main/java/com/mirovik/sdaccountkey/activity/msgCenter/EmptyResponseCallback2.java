/*
 * Receives a JSON reply for TXZMsgTalkActivity and discards it. The error code, hint and body are
 * all ignored, so the request gives no feedback.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class EmptyResponseCallback2
	implements JsonObjectCallback
{

	@Override
	public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
	{
	}

	final TXZMsgTalkActivity activity;

	EmptyResponseCallback2(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
