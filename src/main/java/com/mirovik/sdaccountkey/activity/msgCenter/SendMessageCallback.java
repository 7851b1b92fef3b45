/*
 * Finishes sending one chat message once the server replies. On success, it stamps the local
 * ConversationItem with the server's TimestampMs and SenderOid, stores the message list in
 * MemoryCache, records the message as the conversation's last one through TalkListDao, and redraws
 * the list. On failure, it shows the server's hint or a fixed text as a toast, except for two
 * codes from ErrorCodes, which produce no toast.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.cache.MemoryCache;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONObject;

// Referenced classes of package com.mirovik.sdaccountkey.activity.msgCenter:
//            TXZMsgTalkActivity

final class SendMessageCallback
	implements JsonObjectCallback
{

	@Override
	public final void onJsonObjectResult(int curl, String curlhint, JSONObject json)
	{
		String toastText;
		if (json != null)
		{
			if (curl != 0)
			{
				toastText = curlhint;
			} else
			{
				try
				{
					// optLong and optString return defaults when a field is missing, so a reply
					// without these fields still takes the success path.
					message.setTimestamp(Long.valueOf(json.optLong("TimestampMs")));
					message.setOid(json.optString("SenderOid"));
					MemoryCache.put(activity.talkListKey, activity.messages, 1200000L);
					TalkListDao.updateLastMessage(message, TXZMsgTalkActivity.targetUser.getPicUri());
					activity.adapter.notifyDataSetChanged();
					toastText = "";
				}
				catch (Exception exception)
				{
					// A failure here is only logged; because curl is 0, no toast follows.
					Log.e(TXZMsgTalkActivity.logTag, (new StringBuilder("parse json [")).append(json).append("] exception: ").toString(), exception);
					toastText = "";
				}
			}
		} else
		{
			toastText = "";
		}
		// Only a non-zero code leads to a toast. When there is no body or no hint, the fixed text
		// is used instead; for example, code 7 with a null body shows the default text.
		if (curl != 0)
		{
			if (StringUtils.isEmpty(toastText))
			{
				toastText = "\u53D1\u9001\u5931\u8D25";
			}
			if (curl != ErrorCodes.CODE_NEG19027229 && curl != ErrorCodes.CODE_NEG16027506)
			{
				Toast.makeText(activity, toastText, Toast.LENGTH_LONG).show();
			}
		}
	}

	final TXZMsgTalkActivity activity;
	final ConversationItem message;

	SendMessageCallback(TXZMsgTalkActivity txzmsgtalkactivity, ConversationItem conversationitem)
	{
		activity = txzmsgtalkactivity;
		message = conversationitem;
	}
}
