/*
 * Keeps a CountrySectionAdapter row's title and section-header views in the row's tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.TextView;

final class SectionViewHolder {

	final CountrySectionAdapter adapter;

	SectionViewHolder(CountrySectionAdapter adapter) {
		this.adapter = adapter;
	}

	TextView titleText;
	TextView headerText;
}
