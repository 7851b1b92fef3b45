/*
 * Holds the five child views of one privilege row so PrivilegeAdapter can reuse them from the
 * row's tag.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

final class PrivilegeViewHolder {
	TextView nameText;
	TextView descText;
	TextView followText;
	TextView endText;
	ImageView iconView;
	final PrivilegeAdapter adapter;
	
	PrivilegeViewHolder(PrivilegeAdapter adapter) {
		this.adapter = adapter;
	}
}
