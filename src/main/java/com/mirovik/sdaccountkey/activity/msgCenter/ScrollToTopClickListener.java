/*
 * On a click, moves the message list's selection to position 0, which brings its first row into
 * view.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class ScrollToTopClickListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		activity.listView.setSelection(0);
	}

	final TXZMsgTalkActivity activity;

	ScrollToTopClickListener(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
