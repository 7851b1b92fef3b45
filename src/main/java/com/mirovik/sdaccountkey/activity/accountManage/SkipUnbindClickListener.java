/*
 * Hides the dialog and goes straight to the unbind password dialog with a null argument, where
 * UnbindSuccessCallback passes an empty string.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class SkipUnbindClickListener implements View.OnClickListener {
	final TXZAccountInfoActivity activity;
	SkipUnbindClickListener (TXZAccountInfoActivity zto)
	{
		activity = zto;
	}
	
	public final void onClick(View view)
	{
		activity.hideDialog();
		TXZAccountInfoActivity.showUnbindPasswordDialog(activity, null);
    }
}
