/*
 * Draws the filled and outlined circle at the animation centre. Its radius bounces between half
 * the avatar size and the full avatar size, with a new random step each time it turns.
 * GaskAnimationThread calls drawPulse once per frame, so every call both moves and paints the
 * circle.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

//中心心跳动画
final class PulseRing {

    /**
     * The pulse radius stays between half of avatarSize and avatarSize.
     */
    PulseRing(GaskAnimationThread gaskanimationthread) {
        thread = gaskanimationthread;
        maxRadius = (int) thread.view.avatarSize;
        minRadius = (int) (thread.view.avatarSize / 2.0F);
        fillColor = 0xffc2e0f4;
        strokeColor = 0xff3699dc;
        random = new Random();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0F * thread.strokeWidth);
        strokePaint.setColor(strokeColor);
        radius = minRadius + (maxRadius - minRadius) / 2;
        speed = randomSpeed();
    }

    private int randomSpeed() {
        // The step is 2 to just under 4 times strokeWidth px per frame, truncated to an int; with
        // strokeWidth 1 it is 2 or 3.
        return (int) ((2.0F + random.nextFloat() * 2.0F) * thread.strokeWidth);
    }

    final void drawPulse(Canvas canvas) {
        radius += speed;
        // The direction flips only after the radius has passed a bound while still moving toward
        // it, so it can overshoot by up to one step. With avatarSize 80 it starts at 60 and moves
        // between about 40 and 80.
        if (radius < minRadius && speed < 0) {
            speed = randomSpeed();
        } else if (radius > maxRadius && speed > 0) {
            speed = -randomSpeed();
        }

        canvas.drawCircle(thread.centerX, thread.centerY, radius, fillPaint);
        canvas.drawCircle(thread.centerX, thread.centerY, radius, strokePaint);
    }

    private Paint fillPaint;
    private Paint strokePaint;
    private int radius;
    private int maxRadius;
    private int minRadius;
    private int speed;
    private int fillColor;
    private int strokeColor;
    private Random random;
    final GaskAnimationThread thread;
}
