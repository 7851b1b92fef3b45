/*
 * Opens the event detail activity for the clicked row, passing the item's getTitle under the
 * "eventId" extra. The item is looked up again in the adapter's list at click time, using the
 * position captured when the row was bound.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.ServiceItem;
import com.mirovik.sdaccountkey.crm.ui.CRM_EventDetailactivity;

final class EventClickListener implements View.OnClickListener {
	final CrmEventAdapter adapter;
	private int position;

	EventClickListener(CrmEventAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// An empty title opens nothing.
		if (!"".equals(((ServiceItem) adapter.items.get(this.position))
				.getTitle())) {
			Intent eventDetailIntent = new Intent();
			eventDetailIntent.setClass(adapter.context,
					CRM_EventDetailactivity.class);
			eventDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			bundle.putString("eventId", ((ServiceItem) adapter.items
					.get(this.position)).getTitle());
			eventDetailIntent.putExtras(bundle);
			adapter.context.startActivity(eventDetailIntent);
		}
	}
}
