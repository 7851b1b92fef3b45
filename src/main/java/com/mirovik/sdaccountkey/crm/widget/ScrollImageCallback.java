/*
 * Receives a loaded Bitmap for ViewScroll. When h() on the third argument returns 200, the bitmap
 * goes into scroll.tv and its size into imgW and imgH. The displayed size is capped at the screen
 * size, and the view is placed with AbsoluteLayout so a smaller image is centred. Any other h()
 * value is shown in a long toast.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.graphics.Bitmap;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.Toast;

final class ScrollImageCallback extends com.a.b.c {
	final ViewScroll scroll;

	ScrollImageCallback(ViewScroll paramViewScroll) {
		super();
		this.scroll = paramViewScroll;
	}

	@Override
	public final void a(String paramString, Object paramObject,
			com.a.b.d paramResponseInfo) {
		Bitmap localBitmap = (Bitmap) paramObject;
		if (paramResponseInfo.h() == 200) {
			this.scroll.tv.setImageBitmap(localBitmap);
			this.scroll.imgW = localBitmap.getWidth();
			this.scroll.imgH = localBitmap.getHeight();
			// Example: a 1000x500 bitmap on a 720x1280 screen gives width 720, capped, and height
			// 500, left as is.
			int width;
			if (this.scroll.imgW > this.scroll.screenW)
				width = this.scroll.screenW;
			else
				width = this.scroll.imgW;
			int height;
			if (this.scroll.imgH > this.scroll.screenH)
				height = this.scroll.screenH;
			else
				height = this.scroll.imgH;
			// When either side was capped, FIT_XY stretches the bitmap to fill the capped box
			// exactly, without keeping its aspect ratio.
			if ((width == this.scroll.screenW) || (height == this.scroll.screenH)) {
				ImageView localImageView = this.scroll.tv;
				ImageView.ScaleType localScaleType = ImageView.ScaleType.FIT_XY;
				localImageView.setScaleType(localScaleType);
			}
			// Center the image when it is smaller than the screen
			int left;
			// Continuing the example, left is 0 and top is (1280-500)/2 = 390.
			if (width == this.scroll.screenW)
				left = 0;
			else
				left = (-width + this.scroll.screenW) / 2;
			int top;
			if (height == this.scroll.screenH)
				top = 0;
			else
				top = (-height + this.scroll.screenH) / 2;
			// Width and height are the capped sizes; left and top offset the view inside the
			// AbsoluteLayout.
			AbsoluteLayout.LayoutParams localLayoutParams = new AbsoluteLayout.LayoutParams(
					width, height, left, top);
			this.scroll.tv.setLayoutParams(localLayoutParams);
			return;
		}
		Toast.makeText(this.scroll.mContext,
				"Error:" + paramResponseInfo.h(), Toast.LENGTH_LONG).show();
	}
}
