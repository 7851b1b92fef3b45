/*
 * Caches the icon, title and info views of one SIM list row; SimCardAdapter stores it in the row's
 * tag for reuse.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.widget.ImageView;
import android.widget.TextView;

final class SimCardViewHolder {
	final SimCardAdapter adapter;
	ImageView icon;
	TextView title;
	TextView info;

	SimCardViewHolder(SimCardAdapter adapter) {
		this.adapter = adapter;
	}
}
