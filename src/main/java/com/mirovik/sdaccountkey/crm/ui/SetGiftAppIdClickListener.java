/*
 * Closes the VIP package dialog and stores the fixed value "89" under crm_gift_appid in
 * GlobalSettings; the clicked view is not used.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class SetGiftAppIdClickListener implements OnClickListener {
	final CRM_VIP_Package manager;

	SetGiftAppIdClickListener(CRM_VIP_Package manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onClick(View v) {
		manager.hideDialog();
		GlobalSettings.putString("crm_gift_appid", "89");
	}
}
