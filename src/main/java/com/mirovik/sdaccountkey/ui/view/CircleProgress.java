package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress view: a grey disc with the sub and main progress drawn over it as sectors from 12 o'clock,
 * clockwise (paints in CircleProgressPaints). Progress counts steps of 50 ms (ProgressAnimator's unit), so the
 * default max of 20 is one turn a second; progress past the max starts a new turn.
 */
public class CircleProgress extends View {

	int mMaxProgress = 20;
	private int mainProgress;
	private int subProgress;
	private final CircleProgressPaints paints = new CircleProgressPaints(this);

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMainProgress(int progress) {
		mainProgress = progress;
		invalidate();
	}

	public void setSubProgress(int progress) {
		subProgress = progress;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int p = paints.pianyiPostion;
		paints.arcB.set(p, p, w - p, h - p);
	}

	private float sweep(int progress) {
		if (mMaxProgress <= 0 || progress <= 0) {
			return 0;
		}
		int turn = progress > mMaxProgress ? progress % mMaxProgress : progress;
		return 360f * turn / mMaxProgress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!paints.visibleFlag) {
			return;
		}
		canvas.drawArc(paints.arcB, 0, 360, true, paints.bgPaint);
		canvas.drawArc(paints.arcB, paints.startAngle, sweep(subProgress), true, paints.buttonPint);
		canvas.drawArc(paints.arcB, paints.startAngle, sweep(mainProgress), true, paints.mainPaint);
	}
}
