/*
 * Holds the title view for a guide list row and marks the row as type 1.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.widget.TextView;

public final class GuideHolderItem extends GuideListItemHolder {
	public TextView titleView;
	final GuideListAdapter host;

	public GuideHolderItem(GuideListAdapter host) {
		super(host);
		this.host = host;
		type = 1;
	}
}
