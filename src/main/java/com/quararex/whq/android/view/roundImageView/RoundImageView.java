package com.quararex.whq.android.view.roundImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * A NetImageView drawn as a circle (of the given radius, else the largest that fits) with an
 * optional border ring.
 */
public class RoundImageView extends NetImageView {
	private final Path clip = new Path();
	private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int roundWidth;

	public RoundImageView(Context context) {
		super(context);
		init();
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		border.setColor(0);
	}

	/** The circle's radius in pixels; 0 takes the largest that fits. */
	public void setRoundWidth(int radius) {
		roundWidth = radius;
		invalidate();
	}

	public void setBorderColor(int color) {
		border.setColor(color);
		invalidate();
	}

	private float radius() {
		float fit = Math.min(getWidth(), getHeight()) / 2F;
		return roundWidth > 0 ? Math.min(roundWidth, fit) : fit;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = radius();
		clip.reset();
		clip.addCircle(getWidth() / 2F, getHeight() / 2F, r, Path.Direction.CW);
		int save = canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
		if (border.getColor() != 0) {
			canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, r - border.getStrokeWidth() / 2, border);
		}
	}
}
