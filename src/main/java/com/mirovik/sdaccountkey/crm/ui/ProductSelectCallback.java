/*
 * Applies a product picked through SelectCallback to the manager. A changed id first resets
 * dateText to the grey choose_hint. The id then replaces accountId, the name is shown and
 * queryAccount runs.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.help.SelectCallback;

final class ProductSelectCallback implements SelectCallback {
	final CRM_PrecalledBigClientManager manager;

	ProductSelectCallback(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onSelected(String productId, String productName) {
		if (!productId.equals(manager.accountId)) {
			manager.dateText.setText(manager.getString(R.string.choose_hint));
			manager.dateText.setTextColor(Color.parseColor("#cccccc"));
		}

		manager.accountId = productId;
		manager.accountNameText.setTextColor(Color.parseColor("#454545"));
		manager.accountNameText.setText(productName);
		manager.queryAccount();
	}
}
