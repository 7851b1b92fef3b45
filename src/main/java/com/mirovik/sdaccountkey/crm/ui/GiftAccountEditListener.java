/*
 * Opens the gift account form to edit a tapped account, passing the adapter's GameRole at that
 * position under the "Account" extra. It is used when the account list was not opened with a
 * "from" extra.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GiftAccountEditListener implements
		android.widget.AdapterView.OnItemClickListener {
	
	final GiftAccountListCallback parent;

	GiftAccountEditListener(
			GiftAccountListCallback giftaccountlistcallback) {
		parent = giftaccountlistcallback;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		Intent intent = new Intent();
		intent.setClass(parent.activity, CRM_Gift_AddAcount.class);
		intent.putExtra("Account", parent.adapter.getItemAt(i));
		parent.activity.startActivity(intent);
	}
}
