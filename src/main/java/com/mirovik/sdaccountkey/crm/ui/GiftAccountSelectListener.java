/*
 * In select mode, marks the tapped account as the single chosen one and makes it the activity's
 * current account.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.crm.model.GameRole;

final class GiftAccountSelectListener implements
		android.widget.AdapterView.OnItemClickListener {

	final GiftAccountListCallback parent;

	GiftAccountSelectListener(
			GiftAccountListCallback giftaccountlistcallback) {
		parent = giftaccountlistcallback;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		// zone carries the account status, so every row is reset to "0" before the tapped row gets
		// "1". This keeps exactly one row selected.
		for (int j = 0; j < parent.accounts.size(); j++) {
			((GameRole) parent.accounts.get(j)).setZone("0");
		}
		parent.adapter.getItemAt(i).setZone("1");
		parent.adapter.notifyDataSetChanged();

		parent.activity.account = parent.adapter.getItemAt(i);
	}
}
