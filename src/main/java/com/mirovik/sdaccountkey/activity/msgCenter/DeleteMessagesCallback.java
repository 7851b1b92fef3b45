package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The local talk-list row is already removed by the caller; a failed server delete is only logged.
 */
final class DeleteMessagesCallback
	implements JsonObjectCallback
{

	@Override
	public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
	{
		if (i != 0)
		{
			Log.w(TXZMsgTalkActivity.logTag, "delete messages failed: " + i + " " + s);
		}
	}

	final TXZMsgTalkActivity activity;

	DeleteMessagesCallback(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
