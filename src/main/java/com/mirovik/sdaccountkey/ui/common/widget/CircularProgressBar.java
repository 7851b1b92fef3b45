package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mirovik.sdaccountkey.R;

/**
 * Round download progress: a circle (circleColor) of radius mradius, a ring (ringColor,
 * mstrokeWidth wide) that fills clockwise from the top with the progress 0..100, and a square of
 * side rectWidth in the middle.
 */
public class CircularProgressBar extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float radius;
    private float rectWidth;
    private int progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int circleColor = Color.parseColor("#E5E5E5");
        int ringColor = Color.parseColor("#FF8A00");
        float strokeWidth = 2 * density;
        radius = 12 * density;
        rectWidth = 6 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
            circleColor = a.getColor(R.styleable.CircularProgressBar_circleColor, circleColor);
            ringColor = a.getColor(R.styleable.CircularProgressBar_ringColor, ringColor);
            strokeWidth = a.getDimension(R.styleable.CircularProgressBar_mstrokeWidth, strokeWidth);
            radius = a.getDimension(R.styleable.CircularProgressBar_mradius, radius);
            rectWidth = a.getDimension(R.styleable.CircularProgressBar_rectWidth, rectWidth);
            a.recycle();
        }
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(radius, Math.min(cx, cy) - circlePaint.getStrokeWidth() / 2);
        canvas.drawCircle(cx, cy, r, circlePaint);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, -90, progress * 360f / 100, false, ringPaint);
        ringPaint.setStyle(Paint.Style.FILL);
        float half = rectWidth / 2;
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, ringPaint);
        ringPaint.setStyle(Paint.Style.STROKE);
    }
}
