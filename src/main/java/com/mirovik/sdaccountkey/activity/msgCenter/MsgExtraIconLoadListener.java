/*
 * Serves as the load callback for the optional per-row image in MsgCenterAdapter, handing each
 * result to the superclass's a unchanged.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class MsgExtraIconLoadListener extends com.a.b.e {

	final MsgCenterAdapter adapter;

	MsgExtraIconLoadListener(MsgCenterAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	protected final void a(String s, ImageView imageview, Bitmap bitmap, com.a.b.d responseinfo) {

		super.a(s, imageview, bitmap, responseinfo);
	}

}
