/*
 * Opens CRM_MsgDetailActivity for a tapped gift message row. The mid extra is the row id taken
 * from the owning callback's adapter.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class GiftMessageItemClickListener implements OnItemClickListener {

	final GiftMessageListCallback owner;

	GiftMessageItemClickListener(GiftMessageListCallback owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(owner.activity, CRM_MsgDetailActivity.class);
		// The long id passes through its decimal string into an Integer. An id outside int range
		// would make Integer.valueOf throw NumberFormatException.
		intent.putExtra("mid", Integer.valueOf(String.valueOf(owner.adapter
				.getItemId(position))));
		owner.activity.startActivity(intent);
	}
}
