/*
 * Turns a message-history reply into a Message for the given Handler, with arg1 set to the request
 * type given at construction. On success, what holds the number of parsed messages, obj the list
 * and arg2 the server's haveData flag. On failure, what is -2, obj is an empty list, and the data
 * bundle carries an error text under etip. For two codes from ErrorCodes no message is sent at
 * all.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import java.util.ArrayList;

import org.json.JSONObject;

final class HistoryCallback
	implements JsonObjectCallback
{

	@Override
	public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
	{
		Message message = handler.obtainMessage();
		message.arg1 = messageType;
		message.arg2 = 0;
		if (jsonobject != null)
		{
			Log.d(TXZMsgTalkActivity.logTag, jsonobject.toString());
			if (i == 0)
			{
				try
				{
					// optInt reads missing fields as 0, so a reply without Count yields an empty
					// list and haveData 0.
					int haveData = jsonobject.optInt("haveData");
					int count = jsonobject.optInt("Count");
					ArrayList arraylist = new ArrayList();
					if (count > 0)
					{
						arraylist = ConversationItem.buildMessages(jsonobject.getJSONArray("msglist_v2"), TXZMsgTalkActivity.myUser, TXZMsgTalkActivity.targetUser);
					}
					// what is the number of parsed items, not the server's Count. MessageHandler
					// treats any non-negative what as success.
					message.what = arraylist.size();
					message.obj = arraylist;
					message.arg2 = haveData;
					handler.sendMessage(message);
					return;
				}
				catch (Exception exception)
				{
					// A parse failure falls through to the -2 message below, whose fixed text ends
					// in -2001.
					message.what = -2;
				}
				message.obj = new ArrayList(0);
				Bundle bundle = new Bundle();
				bundle.putString("etip", "\u83b7\u53d6\u6d88\u606f\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5,\u9519\u8bef\u7801:-2001");
				message.setData(bundle);
				handler.sendMessage(message);
				return;
			}
			try
			{
				// For the two listed codes the method returns without sending anything, so the
				// handler never hears of this request.
				if (i != ErrorCodes.CODE_NEG19027229 && i != ErrorCodes.CODE_NEG16027506)
				{
					message.what = -2;
					message.obj = new ArrayList(0);
					Bundle bundle = new Bundle();
					// Any other code is appended to the error text; for example, code 5 gives a
					// text ending in :5.
					bundle.putString("etip", (new StringBuilder("\u83b7\u53d6\u6d88\u606f\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5,\u9519\u8bef\u7801:")).append(i).toString());
					message.setData(bundle);
					handler.sendMessage(message);
				}
				return;
			}
			catch (Exception exception1)
			{
				message.what = -2;
			}
			message.obj = new ArrayList(0);
			Bundle bundle = new Bundle();
			bundle.putString("etip", "\u83b7\u53d6\u6d88\u606f\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5,\u9519\u8bef\u7801:-2001");
			message.setData(bundle);
			handler.sendMessage(message);
			return;
		} else
		{
			// A null body is reported as a failure, with the text ending in -2002.
			message.what = -2;
			message.obj = new ArrayList(0);
			Bundle bundle = new Bundle();
			bundle.putString("etip", "\u83b7\u53d6\u6d88\u606f\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5,\u9519\u8bef\u7801:-2002");
			message.setData(bundle);
			handler.sendMessage(message);
			return;
		}
	}

	final TXZMsgTalkActivity activity;
	final Handler handler;
	final int messageType;

	HistoryCallback(TXZMsgTalkActivity txzmsgtalkactivity, Handler handler, int i)
	{
		activity = txzmsgtalkactivity;
		this.handler = handler;
		messageType = i;
	}
}
