/*
 * Broadcast receiver for the talk screen. When the intent's phone extra equals the target user's
 * getPicUri value, it reloads messages, passing the last message's timestamp as a string and
 * loadHandler.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class NewMsgReceiver extends BroadcastReceiver
{
	final TXZMsgTalkActivity activity;

	NewMsgReceiver(TXZMsgTalkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context paramContext, Intent paramIntent)
	{
		Log.d("onReceive", "mNewMsgReciever");
		// Without a phone extra, getStringExtra returns null and this equals call throws.
		if (paramIntent.getStringExtra("phone").equals(TXZMsgTalkActivity.targetUser.getPicUri()))
		{
			this.activity.loadMessages(this.activity.startMsgId,this.activity.loadMode,this.activity.lastMessage.getTimestamp()+"","1", TXZMsgTalkActivity.targetUser.getPicUri(),"0",TXZMsgTalkActivity.loadHandler,3);
		}
	}
}
