/*
 * Handles the result of loading contacts for the selection activity: it logs completion, closes
 * the progress dialog, then either shows a toast for a failed or empty load or refills the
 * activity's shared contact list, re-marks previously selected users, sorts it and refreshes the
 * view. It reads and writes the activity's contacts, adapter, side bar and title, so these must
 * exist before the load completes.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.data.model.ListResultListener;
import com.quararex.whq.android.common.LogHelper;

import java.util.Collections;
import java.util.List;

final class ContactLoadCallback implements ListResultListener {

	final SelectUsersFromGaskContactsActivity activity;

	ContactLoadCallback(SelectUsersFromGaskContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onListResult(boolean success, List itemList) {

		// filterText is overwritten with the log tag plus a suffix and used as the tag for the log
		// calls below.
		activity.filterText = (new StringBuilder())
				.append(SelectUsersFromGaskContactsActivity.LOG_TAG)
				.append("::").append(LogHelper.getTagSuffix()).toString();
		Log.i(activity.filterText, "完成加载");
		Log.d(activity.filterText, (new StringBuilder()).append(
				"loadDataIsSuccess:").append(success).toString());

		if (!success) {
			activity.hideProgressDialog();
			GaskIntents.showToast(activity, "获取信息失败,请检查网络");
		} else if (itemList.size() == 0) {
			Log.d(activity.filterText, "itemList size 0");
			activity.hideProgressDialog();
			GaskIntents.showToast(activity, "您好，目前您还没私信联系人");
		} else {
			activity.hideProgressDialog();
			// The list is cleared before adding, so a repeated load replaces the old items rather
			// than duplicating them.
			activity.contacts.clear();
			activity.contacts.addAll(itemList);
			// contains uses ContactItem equality, so users chosen earlier are marked on the
			// freshly loaded items.
			for (Object obj : activity.contacts) {
				ContactItem item = (ContactItem) obj;
				if (activity.selectedUsers != null
						&& activity.selectedUsers.contains(item))
					item.setSelected(true);
			}

			activity.updateTitle();
			// The activity's loader serves as the comparator, and sorting happens before
			// notifyDataSetChanged so the list shows the sorted order.
			Collections.sort(activity.contacts, activity.loader);
			activity.adapter.notifyDataSetChanged();
			// The letter side bar is shown only when there are more than 7 contacts.
			if (activity.contacts.size() > 7)
				activity.sideBar.setVisibility(View.VISIBLE);

		}
	}

}
