/*
 * On a click, closes the dialog of the activity that its TalkMsgHandler holds; nothing else
 * happens.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class DismissDialogClickListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		host.activity.hideDialog();
	}

	final TalkMsgHandler host;

	DismissDialogClickListener(TalkMsgHandler host)
	{
		this.host = host;
	}
}
