/*
 * Ends the area list when a row is tapped. The adapter's label and the item's name at that
 * position go into an Intent returned to the caller with result code 991, and the activity
 * finishes. getItem must return a UserInfo for the cast to succeed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.mirovik.sdaccountkey.data.contact.UserInfo;

final class GameAreaItemClickListener implements OnItemClickListener {
	final GameAreaCallback callback;

	GameAreaItemClickListener(GameAreaCallback ac) {
		this.callback = ac;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent();
		intent.setClass(callback.activity, CRM_Gift_AddAcount.class);
		intent.putExtra("id", callback.activity.countryAdapter
				.getLabel(position));
		intent.putExtra("name",
				((UserInfo) callback.activity.countryAdapter.getItem(position))
						.getName());
		callback.activity.setResult(991, intent);
		callback.activity.finish();
	}
	
}
