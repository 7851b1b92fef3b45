/*
 * Lets the superclass handle a finished load, then puts the stored default drawable into the
 * ImageView when the bitmap is null.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class MsgTypeIconLoadListener extends com.a.b.e {

	final MsgCenterAdapter adapter;
	/**
	 * MsgCenterAdapter supplies this as the default avatar drawable.
	 */
	final Drawable defaultDrawable;

	MsgTypeIconLoadListener(MsgCenterAdapter adapter, Drawable type_ico) {
		super();
		this.adapter = adapter;
		this.defaultDrawable = type_ico;
	}

	@Override
	protected final void a(String s, ImageView imageview, Bitmap bitmap, com.a.b.d responseinfo) {

		super.a(s, imageview, bitmap, responseinfo);
		if (bitmap == null)
			imageview.setImageDrawable(defaultDrawable);
	}

}
