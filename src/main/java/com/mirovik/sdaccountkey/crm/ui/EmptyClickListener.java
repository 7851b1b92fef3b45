/*
 * A click handler with an empty body, which RoleListResponseHandler sets on the role row when the
 * role is typed by hand.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	final RoleListResponseHandler parent;

	EmptyClickListener(RoleListResponseHandler parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View view) {
	}
}
