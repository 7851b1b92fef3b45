/*
 * Draws a translucent black frame around a central window that spans the middle two thirds of the
 * width and of the available height. The available height (screen height minus the title bar and
 * status bar) is recomputed on each draw and kept in clipHeight.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import com.mirovik.sdaccountkey.R;

import java.lang.reflect.Field;

/**
 * 裁剪页面裁剪框四个方向上的灰色覆盖层
 */
final class CropOverlayView extends View {
	final TXZClipPictureActivity activity;
	/**
	 * 可用区域高度（屏幕高度减去标题栏和状态栏）
	 */
	public int clipHeight = 0;
	Context context;

	public CropOverlayView(TXZClipPictureActivity activity, Context c) {
		super(c);
		this.activity = activity;
		context = c;
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 通过反射读取系统状态栏高度
		int statusbarheight = 0;
		// The status bar height is looked up by reflection; any failure leaves it at 0.
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusbarheight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}

		DisplayMetrics m = new DisplayMetrics();
		((TXZClipPictureActivity) context).getWindowManager()
				.getDefaultDisplay().getMetrics(m);

		int rw = m.widthPixels;
		int rh = m.heightPixels;

		this.clipHeight = rh - Math.round(getResources().getDimension(R.dimen.common_title_height)) - statusbarheight;
		Paint p = new Paint();
		p.setColor(0xAA000000);

		// Example: width 720 and clipHeight 1200 give a top band down to 200, side bands at 0–120
		// and 600–720 between 200 and 1000, and a bottom band from 1000 to 1200, leaving a 480 by
		// 800 window.
		canvas.drawRect(0, 0, rw, this.clipHeight / 6, p);
		canvas.drawRect(0, this.clipHeight / 6, rw / 6, this.clipHeight * 5 / 6, p);
		canvas.drawRect(rw * 5 / 6, this.clipHeight / 6, rw, this.clipHeight * 5 / 6, p);
		canvas.drawRect(0, this.clipHeight * 5 / 6, rw, this.clipHeight, p);
	}
}
