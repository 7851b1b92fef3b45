/*
 * Hides the dialog and posts RefreshRunnable to messageHandler, so the switches are redrawn in a
 * later message rather than inside this click.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class HideDialogRefreshClickListener implements View.OnClickListener {
	final TXZAccountInfoActivity activity;
	HideDialogRefreshClickListener( TXZAccountInfoActivity zto )
	{
		activity = zto;
	}
	public void onClick(View view){
		activity.hideDialog();
		activity.messageHandler.post( new RefreshRunnable( this ));
	}
}
