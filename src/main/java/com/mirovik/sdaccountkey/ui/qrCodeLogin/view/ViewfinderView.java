/*
 * Draws the QR scan overlay. Each onDraw fills the whole view with a mask color and punches a
 * clear square centered horizontally at two fifths of the height. While scanning, it also plots
 * candidate points from addPossibleResultPoint, offset by the camera framing rect.
 * drawResultBitmap switches the mask to the result color and draws the given bitmap at the framing
 * rect's corner; drawViewfinder switches back. While no bitmap is set, each draw schedules another
 * one 100 ms later, which is what makes reported points appear and fade.
 */
package com.mirovik.sdaccountkey.ui.qrCodeLogin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.Code2xScan;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class ViewfinderView extends View {
	private static final int[] SCANNER_ALPHA = { 0, 64, 128, 192, 255, 192,
			128, 64 };
	private static final long ANIMATION_DELAY = 100L;
	private static final int OPAQUE = 255;
	private final Paint paint = new Paint();
	private final int maskColor = getResources().getColor(2131230765);
	private final int resultColor = -16776961;
	private final int frameColor = -16711936;
	private final int laserColor = -65536;
	private final int resultPointColor = Color.parseColor("#1b8cd4");
	private int scannerAlpha = 0;
	private Rect frame;
	private Rect rect;
	private Rect rectBorder;
	private Xfermode xfermode;
	/**
	 * Points collected since the last draw; onDraw hands this set off and puts a fresh one in its
	 * place, so points added afterwards wait for the next frame.
	 */
	private Collection possibleResultPoints = new HashSet(5);
	/**
	 * Points drawn in the previous frame, drawn once more smaller and at half alpha; null when
	 * that frame had none.
	 */
	private Collection lastPossibleResultPoints;
	private Bitmap resultBitmap;
	private final Paint mPathPaint = new Paint();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rect = new Rect();
		rectBorder = new Rect();
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
	}

	/**
	 * No invalidate here; the point shows up on the next scheduled redraw.
	 */
	public final void addPossibleResultPoint(ResultPoint resultPoint) {
		this.possibleResultPoints.add(resultPoint);
	}

	/**
	 * A non-null bitmap stops the 100 ms redraw loop, because onDraw only reschedules in the
	 * scanning branch.
	 */
	public final void drawResultBitmap(Bitmap barcode) {
		this.resultBitmap = barcode;
		this.invalidate();
	}

	public final void drawViewfinder() {
		this.resultBitmap = null;
		this.invalidate();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Without a framing rect nothing is drawn and no redraw is scheduled.
		this.frame = CameraManager.get().getFramingRect();

		if (this.frame != null) {
			// 扫描框
			int size = width * 370 / 720 / 2;
			if (width >= height)
				size = height * 370 / 720 / 2;

			// 绘制方框
			int offset = width * 440 / 720 / 2;
			int top = height * 4 / 5 / 2;
			int left = width / 2;
			frame.top = top - offset;
			frame.left = left - offset;
			frame.bottom = top + offset;
			frame.right = left + offset;

			top = top - size;
			left = left - size;
			int bottom = top + size * 2;
			int right = left + size * 2;

			mPathPaint.setColor(Color.WHITE);

			paint.setColor(Color.WHITE);
			paint.setColor(this.resultBitmap != null ? resultColor : maskColor);

			rect.set(0, 0, width, height);
			rectBorder.set(left, top, right, bottom);

			canvas.drawRect(rect, paint);

			// CLEAR erases the mask inside the hole; resetting the xfermode afterwards keeps later
			// draws blending normally.
			paint.setXfermode(xfermode);
			canvas.drawRect(rectBorder, paint);
			paint.setXfermode(null);

			if (this.resultBitmap != null) {
				this.paint.setAlpha(255);
				canvas.drawBitmap(this.resultBitmap, frame.left, frame.top,
						this.paint);
			} else {
				paint.setColor(this.frameColor);

				// Both sets are captured before the swap, so this frame draws the new points large
				// and opaque and last frame's points small and faded.
				Collection currentPossible = possibleResultPoints;
				Collection currentLast = lastPossibleResultPoints;
				if (currentPossible.isEmpty()) {
					lastPossibleResultPoints = null;
				} else {
					possibleResultPoints = new HashSet(5);
					lastPossibleResultPoints = currentPossible;
					paint.setAlpha(OPAQUE);
					paint.setColor(resultPointColor);
					Iterator localIterator1 = currentPossible.iterator();
					while (localIterator1.hasNext()) {
						ResultPoint point = (ResultPoint) localIterator1.next();
						canvas.drawCircle(frame.left + point.getX(), frame.top
								+ point.getY(), 6.0F, paint);
					}
				}
				if (currentLast != null) {
					paint.setAlpha(OPAQUE / 2);
					paint.setColor(resultPointColor);
					for (Iterator localIterator2 = currentLast.iterator(); localIterator2
							.hasNext();) {
						ResultPoint point = (ResultPoint) localIterator2.next();
						canvas.drawCircle(frame.left + point.getX(), frame.top
								+ point.getY(), 3.0F, paint);
					}
				}

				// With the torch on, the whole view is invalidated; otherwise only the framing
				// rect area is redrawn.
				if (Code2xScan.isTorchOn) {
					postInvalidateDelayed(ANIMATION_DELAY, 0, 0,
							canvas.getWidth(), canvas.getHeight());
				} else {
					postInvalidateDelayed(ANIMATION_DELAY, frame.left,
							frame.top, frame.right, frame.bottom);
				}
			}
		}
	}

}
