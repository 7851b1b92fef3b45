/*
 * Holds the icon, title, subtitle and background container of one CrmStepAdapter row so a recycled
 * row can be restyled without new lookups.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StepViewHolder {
	LinearLayout container;
	ImageView icon;
	TextView title;
	TextView subtitle;
	final CrmStepAdapter adapter;

	private StepViewHolder(CrmStepAdapter adapter) {
		this.adapter = adapter;
	}

	StepViewHolder(CrmStepAdapter adapter, byte unused) {
		this(adapter);
	}
}
