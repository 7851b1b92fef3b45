/*
 * Holds the child views of one message center row, which MsgCenterAdapter.getView finds once and
 * keeps as the row's tag; its type is set to 1.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder3 extends ViewHolderBase {

	ImageView avatar;
	TextView content;
	TextView source;
	TextView time;
	ImageView image;
	TextView typeName;
	ImageView statusIcon;
	TextView extra;

	final MsgCenterAdapter adapter2;

	public ViewHolder3(MsgCenterAdapter adapter) {
		super(adapter);
		this.adapter2 = adapter;
		this.type = 1;
	}

}
