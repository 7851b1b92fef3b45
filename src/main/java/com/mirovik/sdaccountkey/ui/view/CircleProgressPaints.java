/*
 * Holds the drawing state for a CircleProgress view: a bounds rectangle, three anti-aliased fill
 * paints and a few public settings that the view reads directly. Two paints start from the shared
 * color field and the third from a separate fixed color, and all three take their stroke width
 * from xishu.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.graphics.Paint;
import android.graphics.RectF;

final class CircleProgressPaints {

	public CircleProgressPaints(CircleProgress _progressView) {
		progressView = _progressView;
		arcB = new RectF();
		visibleFlag = true;
		pianyiPostion = 0;
		// The color is copied into the paints only here, so changing this field later does not
		// recolor buttonPint or mainPaint.
		color = 0xffffcc00;
		xishu = 0;
		startAngle = -90;
		buttonPint = new Paint();
		buttonPint.setAntiAlias(true);
		buttonPint.setStyle(android.graphics.Paint.Style.FILL);
		buttonPint.setStrokeWidth(xishu);
		buttonPint.setColor(color);
		mainPaint = new Paint();
		mainPaint.setAntiAlias(true);
		mainPaint.setStyle(android.graphics.Paint.Style.FILL);
		mainPaint.setStrokeWidth(xishu);
		mainPaint.setColor(color);
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(android.graphics.Paint.Style.FILL);
		bgPaint.setStrokeWidth(xishu);
		bgPaint.setColor(0xff888888);
	}
	
	final CircleProgress progressView;
	public RectF arcB;
	public Paint mainPaint;
	public Paint buttonPint;
	public Paint bgPaint;
	public boolean visibleFlag;
	public int pianyiPostion;
	public int color;
	public int xishu;
	public int startAngle;
}
