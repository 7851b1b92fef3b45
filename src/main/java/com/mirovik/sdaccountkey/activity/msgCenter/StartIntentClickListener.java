package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button listener. With no intent it only dismisses the dialog; with an intent it starts
 * that intent from the settings activity and leaves the dialog as it is.
 */
final class StartIntentClickListener implements DialogInterface.OnClickListener
{
	final TXZMsgSettingBaseActivity activity;
	final Intent intent;

	StartIntentClickListener(TXZMsgSettingBaseActivity activity, Intent paramIntent)
	{
		this.activity = activity;
		this.intent = paramIntent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int value)
	{
		if (this.intent== null){
			dialog.dismiss();
			return;
		}
		this.activity.startActivity(this.intent);
	}
}
