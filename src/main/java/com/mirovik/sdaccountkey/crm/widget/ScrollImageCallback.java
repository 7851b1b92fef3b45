package com.mirovik.sdaccountkey.crm.widget;

import android.graphics.Bitmap;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Sizes and positions the loaded bitmap inside an AbsoluteLayout to fit the screen.
 */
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
		// The image is shown only when h() returns 200. Any other value is shown in a long toast.
		if (paramResponseInfo.h() == 200) {
			this.scroll.tv.setImageBitmap(localBitmap);
			this.scroll.imgW = localBitmap.getWidth();
			this.scroll.imgH = localBitmap.getHeight();
			int i;
			// Each side is clamped to the screen. A 1200x500 image on a 720x1280 screen gives
			// 720x500.
			if (this.scroll.imgW > this.scroll.screenW)
				i = this.scroll.screenW;
			else
				i = this.scroll.imgW;
			int j;
			if (this.scroll.imgH > this.scroll.screenH)
				j = this.scroll.screenH;
			else
				j = this.scroll.imgH;
			// If either side hits the screen limit, FIT_XY stretches the bitmap into the clamped
			// box, so its aspect ratio may change.
			if ((i == this.scroll.screenW) || (j == this.scroll.screenH)) {
				ImageView localImageView = this.scroll.tv;
				ImageView.ScaleType localScaleType = ImageView.ScaleType.FIT_XY;
				localImageView.setScaleType(localScaleType);
			}
			// Center the image when it is smaller than the screen
			int k;
			// Continuing the example, k is 0 and l is (1280-500)/2 = 390.
			if (i == this.scroll.screenW)
				k = 0;
			else
				k = (-i + this.scroll.screenW) / 2;
			int l;
			if (j == this.scroll.screenH)
				l = 0;
			else
				l = (-j + this.scroll.screenH) / 2;
			AbsoluteLayout.LayoutParams localLayoutParams = new AbsoluteLayout.LayoutParams(
					i, j, k, l);
			this.scroll.tv.setLayoutParams(localLayoutParams);
			return;
		}
		Toast.makeText(this.scroll.mContext,
				"Error:" + paramResponseInfo.h(), Toast.LENGTH_LONG).show();
	}
}
