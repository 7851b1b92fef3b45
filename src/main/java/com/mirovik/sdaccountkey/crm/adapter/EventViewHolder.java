/*
 * Holds the five views of one event row so CrmEventAdapter can rebind a recycled row from its tag
 * without repeated findViewById lookups.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class EventViewHolder {
	TextView title;
	TextView summary;
	TextView date;
	TextView status;
	ImageView icon;
	final CrmEventAdapter adapter;

	private EventViewHolder(CrmEventAdapter adapter) {
		this.adapter = adapter;
	}

	EventViewHolder(CrmEventAdapter adapter, byte unused) {
		this(adapter);
	}
}
