/*
 * Draws the scanning overlay over a camera preview. It paints a translucent mask across the whole
 * view with a transparent square hole, marks candidate points passed to addPossibleResultPoint as
 * dots, and moves a line image down the frame. While no result bitmap is set, each draw schedules
 * the next one, so the animation keeps itself running. Each pass takes the framing Rect from
 * CameraManager and overwrites its bounds from the canvas size. Once a result bitmap is set, that
 * bitmap is drawn at the frame instead and no further redraw is scheduled.
 */
package com.quararex.qrcode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.quararex.qrcode.AppConfig;
import com.mirovik.sdaccountkey.R;
import com.quararex.qrcode.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {

    private static final int[] ALPHA_TABLE = {0, 64, 128, 192, 255, 192, 128, 64};

    private final int blueColor = 0xFF0000FF;
    private final int greenColor = 0xFF00FF00;
    private final int redColor = 0xFFFF0000;

    /**
     * Field initializers like this run during construction, before the constructor body, so the
     * resources must already be reachable then.
     */
    private final int maskColor = getResources().getColor(R.color.viewfinder_mask);
    private final int resultPointColor;
    
    private Bitmap resultBitmap;
    private final Paint paint;
    /**
     * Points added since the last draw; each draw that finds points swaps in a fresh set, so a
     * point is drawn at full size only once.
     */
    private Collection<ResultPoint> possibleResults;
    /**
     * The batch drawn on the previous pass, redrawn as smaller dots; it becomes null after a pass
     * with no new points, so old dots fade out after one frame.
     */
    private Collection<ResultPoint> lastPossibleResults;
    private Rect frameRect;

    private final Paint whitePaint;
    private Rect fullRect, clearRect;
    private Xfermode clearMode;

    // 新的扫描线
    private int scanLineY = 60;
    /**
     * Reused on every frame to set the scan line drawable's bounds.
     */
    private Rect scanLineRect = new Rect();
    private Drawable scanLineDrawable = getResources().getDrawable(R.drawable.txz_code_line);

    private int frameCount = 0;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Initialize these once for performance rather than calling them every
        // time in onDraw().
        paint = new Paint();
        // A HashSet, so a point added twice before the next draw is drawn only once.
        possibleResults = new HashSet<ResultPoint>(5);
        resultPointColor = Color.parseColor("#1b8cd4");
        whitePaint = new Paint();
        fullRect = new Rect();
        clearRect = new Rect();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    /**
     * Dropping the bitmap returns the view to scanning mode; the invalidate restarts the drawing
     * loop that schedules its own redraws.
     */
    public void clearResultBitmap() {
        resultBitmap = null;
        invalidate();
    }

    /**
     * Does not invalidate, so the point shows on the next scheduled draw. Its coordinates are
     * taken as relative to the frame's top-left corner.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        possibleResults.add(point);
    }

    @Override
    public void onDraw(Canvas canvas) {

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // 中间的扫描框，其位置和大小在下面按画布尺寸重新计算
        frameRect = CameraManager.get().getFramingRect();

        // With no framing rect, nothing is drawn and no redraw is scheduled, so the animation
        // stops until something invalidates the view again.
        if (frameRect == null) {
            return;
        }

        int sideRadius = width * 496 / 720 / 2;
        // Uses the smaller side, so the hole still fits in landscape. Example: width 720 and
        // height 1280 give 720*496/720/2 = 248. Multiplying before dividing keeps the integer
        // truncation small.
        int sideRadius2 = width < height ? width * 496 / 720 / 2 : height * 496 / 720 / 2;
        int rectRadius = width * 634 / 720 / 2;
        int sideLine = width * 520 / 720 / 2;

        // Vertical centre at 40% of the height: 1280*4/5/2 = 512.
        int topPadding = height * 4 / 5 / 2;

        int sidePadding = width / 2;

        // With width 720 and height 1280, sideLine is 260, so the frame becomes
        // (100,252)-(620,772). That is 12 px wider on each side than the hole (112,264)-(608,760).
        frameRect.top = topPadding - sideLine;
        frameRect.left = sidePadding - sideLine;
        frameRect.bottom = topPadding + sideLine;
        frameRect.right = sidePadding + sideLine;

        int topOut = topPadding - sideRadius2;
        int leftOut = sidePadding - sideRadius2;
        int rightOut = sidePadding + sideRadius2;
        int bottomOut = topPadding + sideRadius2;

        whitePaint.setColor(Color.WHITE);
        paint.setColor(Color.WHITE);
        paint.setColor(resultBitmap != null ? blueColor : maskColor);

        // 背景
        fullRect.set(0, 0, width, height);
        clearRect.set(leftOut, topOut, rightOut, bottomOut);
        // The mask is painted first. The CLEAR mode then writes transparent pixels over the hole,
        // and it is reset so later draws paint normally.
        canvas.drawRect(fullRect, paint);
        paint.setXfermode(clearMode);
        canvas.drawRect(clearRect, paint);
        paint.setXfermode(null);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(0xFF);
            // The bitmap is drawn unscaled, with its top-left corner at the frame's top-left.
            canvas.drawBitmap(resultBitmap, frameRect.left, frameRect.top,
                    paint);
        } else {

            paint.setColor(greenColor);

            Collection<ResultPoint> currentPossible = possibleResults;
            Collection<ResultPoint> currentLast = lastPossibleResults;
            if (currentPossible.isEmpty()) {
                lastPossibleResults = null;
            } else {
                // Points added after this swap go into the new set and are drawn on the next pass.
                possibleResults = new HashSet<ResultPoint>(5);
                lastPossibleResults = currentPossible;
                paint.setAlpha(0xFF);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameRect.left + point.getX(), frameRect.top + point.getY(), 6.0f, paint);
                }
            }

            if (currentLast != null) {
                paint.setAlpha(0x7F);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    // Previous-batch points get a 3 px radius, half the 6 px used for new ones.
                    canvas.drawCircle(frameRect.left + point.getX(), frameRect.top + point.getY(), 3.0f, paint);
                }
            }

            // Move the scan line down; restart near the top once it reaches
            // the bottom of the frame.
            scanLineY += 5;
            // The line is drawn only while its bottom is more than 20 px above the frame's bottom.
            // With a 520 px frame, the last visible step is at 515, minus 5 for this pass's move.
            if (scanLineY < frameRect.bottom - frameRect.top - 20) {
                // The image spans 70 px ending at scanLineY, inset 17 px on both sides. Just after
                // a reset (30+5=35) its top sits 35 px above the frame.
                scanLineRect.set(frameRect.left + 17, frameRect.top + scanLineY - 70, frameRect.right - 17, frameRect.top + scanLineY);
                scanLineDrawable.setBounds(scanLineRect);
                scanLineDrawable.draw(canvas);
                invalidate();
            } else {
                // On the reset pass no line is drawn, and only the delayed redraw below keeps the
                // loop going.
                scanLineY = 30;
            }

            // Request another update at the animation interval, repainting
            // either the whole canvas or only the scanning frame.
            if (AppConfig.fullScreenRedraw) {
                // AppConfig.fullScreenRedraw picks whether the 100 ms repaint covers the whole
                // canvas or only the frame.
                postInvalidateDelayed(100L, 0, 0, canvas.getWidth(), canvas.getHeight());
            } else {
                postInvalidateDelayed(100L, frameRect.left, frameRect.top, frameRect.right, frameRect.bottom);
            }
        }

    }
}
