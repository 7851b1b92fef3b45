/*
 * Applies the results that HistoryCallback posts to the chat screen's shared state: the messages
 * list, pageCount, lastMessage, the history flag, the footer and the pull-to-refresh header. arg1
 * selects how a success is merged: 1 or 2 replace the list, 3 appends newer messages and 12
 * prepends older ones. An arg2 of 1 means the server has more. what is the item count, or -1 or -2
 * for errors. After each success the list is put into MemoryCache under talkListKey.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.quararex.whq.android.util.cache.MemoryCache;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

// Message handlers.  
// Referenced classes of package com.mirovik.sdaccountkey.activity.msgCenter:
//            TXZMsgTalkActivity

final class MessageHandler extends Handler
{

	@Override
	public final void handleMessage(Message message)
	{
		// Any non-negative what counts as success, and obj must then be a list; HistoryCallback
		// sends an empty one when nothing came back.
		if (message.what >= 0)
		{
			ArrayList arraylist = (ArrayList)message.obj;
			switch (message.arg1)
			{
			// Types 1 and 2 replace the whole list. Only type 2 also passes the last message to
			// deleteMessages.
			case 2: // '\002'
			case 1: // '\001'
				activity.pageCount = message.what;
				activity.messages.clear();
				activity.messages.addAll(arraylist);
				TXZMsgTalkActivity.setDataLoaded();
				// Any arg2 other than 1 marks the history as complete, which makes
				// LoadMoreListener stop requesting older pages.
				if (message.arg2 != 1)
				{
					TXZMsgTalkActivity.setHistoryLoaded(activity);
				}
				if (activity.messages.size() > 0)
				{
					activity.lastMessage = (ConversationItem)activity.messages.get(activity.messages.size() - 1);
					if (message.arg1 == 2)
					{
						TXZMsgTalkActivity.deleteMessages(activity, activity.lastMessage);
					}
				}
				// Selecting index size, one past the last message, brings the newest message into
				// view.
				activity.listView.setSelection(activity.messages.size());
				break;

			case 3: // '\003'
				if (arraylist.size() > 0)
				{
					// pageCount adds up item counts across pages; for example, 20 followed by 15
					// gives 35.
					activity.pageCount = message.what + activity.pageCount;
					// Requires messages to be non-empty, since this reads its last item.
					ConversationItem conversationitem1 = (ConversationItem)activity.messages.get(activity.messages.size() - 1);
					ConversationItem conversationitem5 = (ConversationItem)arraylist.get(0);
					// The first new message shows its timestamp only if it is more than 300000
					// after the last old one. For example, 1000000 against 600000 is a gap of
					// 400000, so it is shown.
					if (conversationitem5.getTimestamp() - conversationitem1.getTimestamp() > 300000L)
					{
						conversationitem5.setShowTimestamp(true);
					} else
					{
						conversationitem5.setShowTimestamp(false);
					}
					activity.messages.addAll(arraylist);
					activity.lastMessage = (ConversationItem)activity.messages.get(activity.messages.size() - 1);
					TXZMsgTalkActivity.deleteMessages(activity, activity.lastMessage);
					// While the server reports more, the page after the new last message is
					// fetched at once with type 3, so this case repeats until arg2 is no longer 1.
					if (message.arg2 == 1)
					{
						String s1 = activity.startMsgId;
						String s2 = activity.loadMode;
						String s3 = (new StringBuilder()).append(activity.lastMessage.getTimestamp()).toString();
						String s4 = TXZMsgTalkActivity.targetUser.getPicUri();
						String s5 = "2";
						Handler handler = TXZMsgTalkActivity.loadHandler;
						activity.loadMessages(s1, s2, s3, "1", s4, s5, handler, 3);
					}
				}
				break;

			case 12: // '\f'
				if (arraylist.size() > 0)
				{
					activity.pageCount = message.what + activity.pageCount;
					ConversationItem conversationitem2 = (ConversationItem)arraylist.get(arraylist.size() - 1);
					// The oldest shown message shows its timestamp only if its gap to the newest
					// item of the prepended page exceeds 300000. This also requires messages to be
					// non-empty.
					ConversationItem conversationitem4 = (ConversationItem)activity.messages.get(0);
					if (conversationitem4.getTimestamp() - conversationitem2.getTimestamp() > 300000L)
					{
						conversationitem4.setShowTimestamp(true);
					} else
					{
						conversationitem4.setShowTimestamp(false);
					}
					activity.messages.addAll(0, arraylist);
					if (message.arg2 != 1)
					{
						TXZMsgTalkActivity.setHistoryLoaded(activity);
					}
				} else
				{
					// An empty page of older messages also marks the history as complete.
					TXZMsgTalkActivity.setHistoryLoaded(activity);
				}
				activity.listView.onRefreshComplete((new StringBuilder()).append(activity.getString(0x7f0702b9)).append((new Date()).toLocaleString()).toString());
				break;
			}
			// A what below 2000 hides the footer and sets currentPage2 to 3. Exactly 2000 shows
			// the footer with a different text and sets currentPage2 to 1, the value
			// TalkScrollListener checks before showing its loading footer. Above 2000 leaves both
			// untouched.
			if (message.what < 2000)
			{
				activity.currentPage2 = 3;
				activity.adapter.notifyDataSetChanged();
				activity.footerText.setText(0x7f0702c5);
				activity.footerLayout.setVisibility(View.GONE);
			} else
			if (message.what == 2000)
			{
				activity.currentPage2 = 1;
				activity.adapter.notifyDataSetChanged();
				activity.footerText.setText(0x7f0702bd);
				activity.footerLayout.setVisibility(View.VISIBLE);
			}
			MemoryCache.put(activity.talkListKey, activity.messages, 1200000L);
		} else
		if (message.what == -1)
		{
			activity.listView.onRefreshComplete((new StringBuilder()).append(activity.getString(0x7f0702c1)).append((new Date()).toLocaleString()).toString());
			activity.footerText.setText(0x7f0702c1);
			String tip = message.getData().getString("etip");
			if (!StringUtils.isEmpty(tip))
			{
				Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
			}
		} else
		if (message.what == -2)
		{
			activity.listView.onRefreshComplete((new StringBuilder()).append(activity.getString(0x7f0702c1)).append((new Date()).toLocaleString()).toString());
			activity.footerText.setText(0x7f0702c2);
			String s6 = message.getData().getString("etip");
			if (!StringUtils.isEmpty(s6))
			{
				Toast.makeText(activity, s6, Toast.LENGTH_LONG).show();
			}
		}
		// A list holding exactly one message sets currentPage2 to 4, overriding the value chosen
		// above, even after an error.
		if (activity.messages.size() == 1)
		{
			activity.currentPage2 = 4;
			activity.footerText.setText(0x7f0702c3);
		}
		activity.footerProgress.setVisibility(View.GONE);
		// Types 1 and 2 end the pull-to-refresh here, whether the reply succeeded or failed.
		if (message.arg1 == 2 || message.arg1 == 1)
		{
			activity.listView.onRefreshComplete((new StringBuilder()).append(activity.getString(0x7f0702b9)).append((new Date()).toLocaleString()).toString());
		}
	}

	final TXZMsgTalkActivity activity;

	MessageHandler(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		super();
		activity = txzmsgtalkactivity;
	}
}
