/*
 * Renders the ripple animation onto a GaskAnimationView surface from a background thread, drawing
 * a frame about every 20 ms plus the drawing time. Each frame paints the background white, then
 * the eight staggered RippleCircle rings, then the PulseRing in the middle, and finally a fixed
 * outline circle of radius view.margin. The rings and the pulse read the shared centre, maxRadius,
 * strokeWidth and ringPaint from this thread. Setting running to false stops the loop after the
 * current frame.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

//动画线程
final class GaskAnimationThread extends Thread {


    /**
     * maxRadius comes from view.margin. The centre is half of circleSize on both axes.
     */
    public GaskAnimationThread(GaskAnimationView gaskAnimationView) {
        super();
        view = gaskAnimationView;
        ringGap = 2.0F;
        ringSpeed = 0.2F;
        ringCount = 8;
        running = true;
        surfaceHolder = view.getHolder();
        maxRadius = view.margin;
        centerX = view.circleSize / 2.0F;
        centerY = view.circleSize / 2.0F;
        strokeWidth = view.getDisplayScale();
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(android.graphics.Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2.0F * strokeWidth);
        rings = new RippleCircle[ringCount];
        // Stagger between ring start times: one ring cycle lasts 2 * maxRadius / ringSpeed ms,
        // split evenly over ringCount rings. With maxRadius 100 a cycle takes 1000 ms and the
        // rings start 125 ms apart.
        startTime = (long) ((2.0F * maxRadius) / (float) ringCount / ringSpeed);
        for (int i = 0; i < rings.length; i++) {
            rings[i] = new RippleCircle(this, System.currentTimeMillis()
                    + (long) i * startTime);
        }

        pulse = new PulseRing(this);
        pulsePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pulsePaint.setStyle(android.graphics.Paint.Style.STROKE);
        pulsePaint.setColor(0xffeeeeee);
        pulsePaint.setStrokeWidth(2.0F * strokeWidth);
    }

    public final void run() {
        // while循环不断进行绘制以及进行绘制动作的判断
        while (running) {
            // lockCanvas returns null while the surface is not ready; that frame is skipped, but
            // the thread still sleeps and tries again.
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                long currentTime = System.currentTimeMillis();
                if (canvas != null) {
                    canvas.drawARGB(255, 255, 255, 255);
                    for (RippleCircle ripple : rings) {
                        ripple.drawRipple(canvas, currentTime);
                    }
                    pulse.drawPulse(canvas);
                    canvas.drawCircle(centerX, centerY, view.margin,
                            pulsePaint);
                }
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
            try {
                // An interrupt is only printed and does not end the loop; only clearing running
                // does.
                sleep(20L);
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        }
    }

    final float ringGap;
    final float ringSpeed;
    private int ringCount;
    boolean running;
    private SurfaceHolder surfaceHolder;
    final float centerX;
    final float centerY;
    Paint ringPaint;
    private RippleCircle rings[];
    private long startTime;
    private PulseRing pulse;
    private Paint pulsePaint;
    final float maxRadius;
    final float strokeWidth;
    final GaskAnimationView view;
}
