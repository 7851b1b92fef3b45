/*
 * Keeps the text view of one TopThreeTextAdapter row in the view tag so recycled rows skip the
 * lookup.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.TextView;

public final class TopThreeTextHolder {

	public TextView textView;

	final TopThreeTextAdapter adapter;

	public TopThreeTextHolder(TopThreeTextAdapter paramTopThreeTextAdapter) {
		this.adapter = paramTopThreeTextAdapter;
	}
}
