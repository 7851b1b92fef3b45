/*
 * Confirms a dialog choice by copying the text that ItemCheckedListener left in emptyText into a
 * field picked by target. Target 1 is the date, 2 the type and 3 the role; any other target writes
 * nothing. The dialog is hidden in every case.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

final class ConfirmSelectionClickListener implements OnClickListener {
	final CRM_PrecalledBigClientManager manager;
	final int target;

	ConfirmSelectionClickListener(CRM_PrecalledBigClientManager manager, int target) {
		super();
		this.manager = manager;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		// An empty emptyText means no option was checked, so the field keeps its hint.
		if (!manager.emptyText.equals("")) {
			if (target == 1) {
				manager.dateText.setTextColor(Color.parseColor("#454545"));
				manager.dateText.setText(manager.emptyText);
				// Cleared after use, so a later confirm with no new check writes nothing.
				manager.emptyText = "";
			} else if (target == 2) {
				manager.typeText.setTextColor(Color.parseColor("#454545"));
				manager.typeText.setText(manager.emptyText);
				manager.emptyText = "";
			} else if (target == 3) {
				manager.roleText.setTextColor(Color.parseColor("#454545"));
				manager.roleText.setText(manager.emptyText);
				manager.emptyText = "";
			}
		}
		manager.hideDialog();
	}
}
