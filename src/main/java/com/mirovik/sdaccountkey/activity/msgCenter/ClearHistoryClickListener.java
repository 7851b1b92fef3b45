package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class ClearHistoryClickListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		// The dialog is hidden only after openPersonalCenter returns, so an exception there leaves it
		// open.
		TXZMsgTalkActivity.openPersonalCenter(host.activity);
		host.activity.hideDialog();
	}

	final TalkMsgHandler host;

	ClearHistoryClickListener(TalkMsgHandler host)
	{
		this.host = host;
	}
}
