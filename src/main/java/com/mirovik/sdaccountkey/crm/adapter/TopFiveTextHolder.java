/*
 * Holds the text view of one TopFiveTextAdapter row, stored as the row's view tag for reuse.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.TextView;

public final class TopFiveTextHolder {

	public TextView textView;
	final TopFiveTextAdapter adapter;

	public TopFiveTextHolder(TopFiveTextAdapter paramTopFiveTextAdapter) {
		this.adapter = paramTopFiveTextAdapter;
	}
}
