/*
 * Confirm button of the gift-removal dialog: asks OpenGameApi to drop the row's gift from the
 * collection of the id stored under crm_hightsndaid, with a DeleteResponseCallback to update the
 * list.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.view.View;

import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class DeleteConfirmListener implements View.OnClickListener {
	
	final GiftItemClickListener parent;
	
	DeleteConfirmListener(GiftItemClickListener giftitemclicklistener) {
		super();
		parent = giftitemclicklistener;
	}

	public final void onClick(View view) {
		(new OpenGameApi(parent.adapter.context)).removePriCollection(GlobalSettings.getString2("crm_hightsndaid", ""), String.valueOf(parent.adapter.getItemAt(parent.position).getItemCount()), new DeleteResponseCallback(this));
		// The dialog is hidden right after the call is issued, not from the callback.
		parent.activity.hideDialog();
	}
}
