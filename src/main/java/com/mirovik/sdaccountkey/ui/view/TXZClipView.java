/*
 * On each draw it works out the usable height below the status bar and title area, stores it for
 * getClipHeight, and paints four translucent rectangles around a centred square. clipHeight stays
 * 0 until the first draw has run.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;

/**
 * Overlay that dims all but a centered square. hostActivity is set by every constructor,
 * and onDraw casts it to TXZClipPictureActivity.
 */
public class TXZClipView extends View {

	private Context hostActivity;
	private int clipHeight = 0;

	public TXZClipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.hostActivity = context;
	}

	public TXZClipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.hostActivity = context;
	}

	public TXZClipView(Context context) {
		super(context);
		this.hostActivity = context;
	}

	public final int getClipHeight() {
		return clipHeight;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Status bar height read from the internal dimen resource via reflection
		int statusHeight = 0;
		try {
			Class<?> identifyClass = Class.forName("com.android.internal.R$dimen");
			Object identifyObject = identifyClass.newInstance();
			// The field read from the internal class holds a resource id, which is then turned
			// into a pixel size; any failure along the way leaves the height at 0.
			statusHeight = Integer.parseInt(identifyClass.getField("status_bar_height").get(identifyObject).toString());
			statusHeight = getResources().getDimensionPixelSize(statusHeight);
		} catch (final Exception e) {
			e.printStackTrace();
			statusHeight = 0;
		}

		DisplayMetrics dm = new DisplayMetrics();
		((TXZClipPictureActivity) hostActivity).getWindowManager()
				.getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// Example: a 1920-pixel display, a 144-pixel title dimension and a 72-pixel status bar
		// give 1704.
		clipHeight = dm.heightPixels - Math.round(getResources().getDimension(R.dimen.titleLeftLayout)) - statusHeight;
		int screenHeight = clipHeight;
		
		// Dim everything except the centered square of side screenHeight / 3
		Paint paint = new Paint();
		paint.setColor(0xaa000000);
		canvas.drawRect(0, 0, screenWidth, screenHeight / 3, paint);
		// With width 1080 and height 1704 the square's side is 568, the side strips end at x 256
		// and start at x 824, and the middle band runs from y 568 to 1136.
		canvas.drawRect(0, screenHeight / 3, (screenWidth - screenHeight / 3) / 2,
				screenHeight * 2 / 3, paint);
		canvas.drawRect((screenHeight / 3 + screenWidth) / 2, screenHeight / 3,
				screenWidth, screenHeight * 2 / 3, paint);
		canvas.drawRect(0, screenHeight * 2 / 3, screenWidth, screenHeight,
				paint);

	}
}
