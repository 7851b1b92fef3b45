/*
 * Hides the VIP package dialog, then opens CRM_GameList with from set to giftgame.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenGameListClickListener implements OnClickListener {
	final CRM_VIP_Package activity;

	OpenGameListClickListener(CRM_VIP_Package activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
		Intent intent = new Intent();
		intent.setClass(activity, CRM_GameList.class);
		intent.putExtra("from", "giftgame");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The result returns to this activity's onActivityResult with request code 993.
		activity.startActivityForResult(intent, 993);
	}
}
