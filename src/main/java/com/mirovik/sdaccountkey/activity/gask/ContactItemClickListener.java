/*
 * Toggles the selection of a tapped contact in the activity's list, refusing a new selection once
 * the activity's selected count reaches its maximum, then refreshes the adapter and the title.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.quararex.whq.android.common.ToastHelper;

final class ContactItemClickListener implements AdapterView.OnItemClickListener {

	final SelectUsersFromGaskContactsActivity activity;

	ContactItemClickListener(SelectUsersFromGaskContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {

		ContactItem item = (ContactItem) activity.adapter.getItem(i);

		if (item != null) {

			// Deselecting is never blocked; with a maximum of 3 and 3 selected, tapping an
			// unselected contact shows a toast and returns without refreshing.
			if (!item.isSelected()
					&& activity.countSelected() >= activity.maxSelectCount) {
				ToastHelper.show(activity, "无法选择更多的联系人");
				return;
			}

			item.setSelected(!item.isSelected());
		}

		// Also runs when the adapter returns no item for the position.
		activity.adapter.notifyDataSetChanged();
		activity.updateTitle();
	}

}
