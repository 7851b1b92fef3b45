/*
 * Refreshes the conversation tab of TXZMsgCenterActivity on any broadcast it receives. The talk
 * list is rebuilt from TalkListDao, the adapter is told, and talk users are fetched again. After
 * that the unread dot is updated, from the stored new-message count, only while the talk tab icon
 * is not shown.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.TalkListDao;

final class MsgCenterReceiver extends BroadcastReceiver
{
	final TXZMsgCenterActivity activity;

	MsgCenterReceiver(TXZMsgCenterActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// The list is cleared and refilled in place, so the adapter's list reference stays valid
		// for notifyDataSetChanged.
		this.activity.talkList.clear();
		this.activity.talkList.addAll(TalkListDao.loadAll());
		this.activity.talkAdapter.notifyDataSetChanged();
		this.activity.fetchTalkUsers();

		// While the icon is shown, the dot keeps its current state.
		if(!this.activity.tabTalkIcon.isShown())
		{
			if(GlobalSettings.getInt2("msg_newtalkmsg_count", 0) > 0)
			{
				this.activity.talkUnreadDot.setVisibility(View.VISIBLE);
				return;
			}
			else
			{
				this.activity.talkUnreadDot.setVisibility(View.GONE);
				return;
			}
		}
	}
}
