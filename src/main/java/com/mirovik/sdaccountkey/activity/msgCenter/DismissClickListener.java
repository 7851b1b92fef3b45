/*
 * Dialog button listener that dismisses the dialog whose button was pressed, whatever the button
 * index. It keeps the settings activity it was built with.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener
{
	final TXZMsgSettingBaseActivity activity;

	DismissClickListener(TXZMsgSettingBaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt)
	{
		dialog.dismiss();
	}
}
