/*
 * Stores the label of a checked option in the manager's emptyText, where
 * ConfirmSelectionClickListener later picks it up. Unchecking an option leaves the stored text
 * untouched.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Toast;

import com.mirovik.sdaccountkey.crm.help.HelpConstants;

final class ItemCheckedListener implements OnCheckedChangeListener {
	final CRM_PrecalledBigClientManager manager;
	final int type;

	ItemCheckedListener(CRM_PrecalledBigClientManager manager, int type) {
		super();
		this.manager = manager;
		this.type = type;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			manager.emptyText = buttonView.getText().toString();
			// Only type 2 checks the label against HelpConstants.value; a match also shows a long
			// toast.
			if (type == 2 && manager.emptyText.equals(HelpConstants.value)) {
				Toast.makeText(manager, "账号装备安全问题，建议拨打客服热线，以免耽误处理时间。",
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
