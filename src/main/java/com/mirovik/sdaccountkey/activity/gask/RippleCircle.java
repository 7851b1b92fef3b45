/*
 * Draws one expanding ring of the ripple animation, which GaskAnimationThread paints each frame
 * based on the time elapsed since this ring's own start time.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.graphics.Canvas;

//单圈扩散动画
final class RippleCircle {

    RippleCircle(GaskAnimationThread thread, long startTime) {
        this.thread = thread;
        radius = 0.0F;
        this.startTime = startTime;
        color = 0xffafd6f1;
    }

    final void drawRipple(Canvas canvas, long time) {
        long timeDiff = time - startTime;
        if (timeDiff < 0L || canvas == null) {
            return;
        } else {
            // The radius grows by ringSpeed px per ms and wraps at 2 * maxRadius; alpha drops from
            // 255 to 0 as the radius nears maxRadius and stays 0 beyond it. With maxRadius 100 and
            // speed 0.2, at 250 ms the radius is 50 and alpha is 127.
            radius = (thread.ringSpeed * (float) timeDiff)
                    % (thread.maxRadius * 2.0F);
            int curAlpha = (int) (255.0F * (thread.maxRadius - radius) / thread.maxRadius);
            if (curAlpha < 0) {
                curAlpha = 0;
            }
            color = color & 0xffffff;
            color = color | curAlpha << 24;
            thread.ringPaint.setColor(color);
            canvas.drawCircle(thread.centerX, thread.centerY, radius,
                    thread.ringPaint);
            return;
        }
    }

    private float radius;
    private long startTime;
    private int color;
    final GaskAnimationThread thread;
}
