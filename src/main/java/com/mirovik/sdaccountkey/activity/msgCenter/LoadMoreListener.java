/*
 * Asks the activity for the page of messages before the oldest one shown, using that message's
 * timestamp as the anchor. The request uses type 12, so MessageHandler prepends the result. Once
 * historyLoaded is set, it loads nothing; it only shows a notice and ends the pull-to-refresh with
 * that text plus the current time.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.Toast;

import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

import java.util.Date;

// Loads older messages when the list is pulled at the top.

final class LoadMoreListener
	implements ActionCallback
{

	@Override
	public final void perform()
	{
		// -1 is used as the anchor when no message is shown yet.
		String anchor = "-1";
		if (activity.messages.size() > 0)
		{
			anchor = (new StringBuilder()).append(((ConversationItem)activity.messages.get(0)).getTimestamp()).toString();
		}
		if (!activity.historyLoaded)
		{
			activity.loadMessages(activity.startMsgId, activity.loadMode, anchor, "-1", TXZMsgTalkActivity.targetUser.getPicUri(), "2", TXZMsgTalkActivity.loadHandler, 12);
			return;
		} else
		{
			Toast.makeText(activity, activity.getString(0x7f0702bf), Toast.LENGTH_LONG).show();
			activity.listView.onRefreshComplete((new StringBuilder()).append(activity.getString(0x7f0702bf)).append((new Date()).toLocaleString()).toString());
			return;
		}
	}

	final TXZMsgTalkActivity activity;

	LoadMoreListener(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
