/*
 * On click, closes the dialog, shows a loading dialog and asks accountApi to unbind the account id
 * given at construction for the record's image URL; SubmitCallback handles the reply.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;
	private final String accountId ;
	
	SubmitClickListener(AccountInfoActivity activity,String accountId) {		
		this.activity = activity;
		this.accountId = accountId;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
        activity.showDialogLoading(activity.getResources().getString(2131165213));
        activity.accountApi.unbindAccount( activity.accountRecord.getImageUrl(), accountId,null, 
        		new SubmitCallback(this));
	}
}
