/*
 * Opens the privilege tapped in the activity's list through MinePrivilegeActivity.access$4200.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;

final class PrivilegeItemClickListener implements AdapterView.OnItemClickListener {
	final MinePrivilegeActivity activity;

	PrivilegeItemClickListener(MinePrivilegeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (this.activity.privileges.size() > 0) {
			// The clicked position is reduced by one, so position 1 maps to list index 0. Position
			// 0 would give index -1.
			PrivilegeInfo privilege = (PrivilegeInfo) this.activity.privileges.get(position - 1);
			MinePrivilegeActivity.access$4200(this.activity, privilege);
		}
	}
}
