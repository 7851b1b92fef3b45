/*
 * Confirms an unbind: hides the dialog, shows the loading dialog and sends the unbind request with
 * the given name, whose answer UnbindResponseCallback forwards to the activity's handler as
 * message 5.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class UnbindClickListener implements View.OnClickListener {
	
	final TXZAccountInfoActivity activity;
	final String accountName;
	
	UnbindClickListener(TXZAccountInfoActivity zto, String name)
	{
		activity = zto;
		accountName = name;
	}
	
	public final void onClick(View view)
	{
		activity.hideDialog();
		activity.showDialogLoading(activity.getResources().getString(2131165272));
		activity.accountService.unbindAccount(activity.accountId, accountName, null, new UnbindResponseCallback( this ));
	}
}
