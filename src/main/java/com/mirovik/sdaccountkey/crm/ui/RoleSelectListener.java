/*
 * Opens the exchange screen's option dialog through showOptionDialog with the role label.
 * RoleListResponseHandler sets this listener on the role row once roles are loaded.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class RoleSelectListener implements View.OnClickListener {
	final RoleListResponseHandler parent;

	RoleSelectListener(RoleListResponseHandler parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View view) {
		Crm_GoodsExchange.showOptionDialog(this.parent.exchange, "角色");
	}
}
