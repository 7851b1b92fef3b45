/*
 * Draws two translucent black bands, one above and one below a square crop window. The window's
 * size and position are worked out again on every draw. They are then published in the public
 * fields clipWidth and clipTop, so those fields read 0 until the first onDraw has run.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.R;

import java.lang.reflect.Field;

/**
 * 裁剪页面裁剪框上下两侧的灰色覆盖层，方便裁剪
 */
final class CropFrameOverlayView extends View {
	final TXZClipPictureActivity activity;
	/**
	 * 裁剪框的长宽
	 */
	public int clipWidth = 0;
	/**
	 * 裁剪框距离顶部的高度
	 */
	public int clipTop = 0;
	/**
	 * 屏幕可用高度
	 */
	public int availableHeight = 0;
	Context context;

	public CropFrameOverlayView(TXZClipPictureActivity activity, Context c) {
		super(c);
		this.activity = activity;
		context = c;
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 通过反射读取系统状态栏高度
		int statusbarheight = 0;
		// The status bar height is read from the internal dimension by reflection; if any step
		// fails, it stays 0 and the bands are laid out against the screen height minus only the
		// title bar.
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusbarheight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The context must be a TXZClipPictureActivity, or the cast below throws.
		DisplayMetrics m = new DisplayMetrics();
		((TXZClipPictureActivity) context).getWindowManager().getDefaultDisplay().getMetrics(m);

		int rw = m.widthPixels;
		int rh = m.heightPixels;

		Log.d(TXZClipPictureActivity.TAG,
				"getResources().getDimension(R.dimen.common_title_height)"
						+ getResources().getDimension(R.dimen.common_title_height));
		this.availableHeight = rh - Math.round(getResources().getDimension(R.dimen.common_title_height))
				- statusbarheight;
		Paint p = new Paint();
		p.setColor(0xAA000000);
		// The square side is 400/720 of the screen width: a width of 720 px gives 400 and a width
		// of 1080 gives 600.
		this.clipWidth = rw * 400 / 720;
		// Example: height 1920, title 144 and status bar 72 give availableHeight 1704; with a side
		// of 600 the top band ends at 552 (the value stored in clipTop) and the bottom band runs
		// from 1152 to 1704.
		canvas.drawRect(0, 0, rw, (this.availableHeight - this.clipWidth) / 2, p);
		this.clipTop = (this.availableHeight - this.clipWidth) / 2;
		canvas.drawRect(0, (this.availableHeight - this.clipWidth) / 2 + this.clipWidth, rw, this.availableHeight, p);
	}
}
