package com.quararex.whq.android.view.progressWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled over progress degrees (0-360) from the begin degree (0 = 3 o'clock, -90 = 12
 * o'clock), clockwise or counter-clockwise, with an optional text in its middle.
 */
public class ProgressWheel extends View {
	private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private int progress;
	private int beginDegree;
	private boolean clockwiseDraw = true;
	private String text = "";

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		rim.setStyle(Paint.Style.STROKE);
		rim.setStrokeWidth(4 * density);
		rim.setColor(0x33000000);
		bar.setStyle(Paint.Style.STROKE);
		bar.setStrokeWidth(4 * density);
		bar.setColor(0xff3fa9f5);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(16 * density);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/** Degrees filled, kept within 0-360. */
	public void setProgress(int degrees) {
		progress = Math.max(0, Math.min(360, degrees));
		invalidate();
	}

	public void setBeginDegree(int degree) {
		beginDegree = degree;
		invalidate();
	}

	public void setClockwiseDraw(boolean clockwise) {
		clockwiseDraw = clockwise;
		invalidate();
	}

	public boolean isClockwiseDraw() {
		return clockwiseDraw;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float inset = bar.getStrokeWidth() / 2;
		bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset,
				getHeight() - getPaddingBottom() - inset);
		canvas.drawArc(bounds, 0, 360, false, rim);
		canvas.drawArc(bounds, beginDegree, clockwiseDraw ? progress : -progress, false, bar);
		if (text.length() > 0) {
			canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		}
	}
}
