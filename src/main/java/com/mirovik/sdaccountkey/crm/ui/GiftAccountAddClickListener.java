/*
 * On click, starts the gift account form from the gift account list without passing any extras.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

final class GiftAccountAddClickListener implements
		android.view.View.OnClickListener {
	final CRM_GiftAccountList activity;

	GiftAccountAddClickListener(
			CRM_GiftAccountList giftaccountlist) {
		activity = giftaccountlist;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, CRM_Gift_AddAcount.class);
		activity.startActivity(intent);
	}
}
