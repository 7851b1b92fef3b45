/*
 * Activity that loads an image from the "img_url" extra on a background thread and lets the user
 * pan and pinch-zoom it through the ImageView matrix. onTouch runs a small state machine in mode
 * that rebuilds matrix from savedMatrix on each move. centerImage then limits the zoom and pulls
 * the image back to the centre or to the screen edges. The zoom buttons work separately: they
 * rebuild a scaled copy of the bitmap from their own scalex and scaley factors. A tap that never
 * dragged closes the activity.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class ImageZoomDialog extends BaseActivity implements
		View.OnClickListener, View.OnTouchListener {
	DisplayMetrics dm;
	Bitmap sourceBitmap;
	ImageView imageView;
	ViewSwitcher switcher;
	private Button zoomInButton;
	private Button zoomOutButton;
	private Bitmap scaledBitmap;
	/**
	 * Holds the button zoom factor. 1.25 and 0.8 are reciprocals, so one zoom in followed by one
	 * zoom out returns to 1.0.
	 */
	private float scalex = 1.0F;
	private float scaley = 1.0F;

	// scales a bitmap wider than the screen down to the screen width
	static void fitToScreenWidth(ImageZoomDialog dialog) {
		// Example: a 2160 px wide bitmap on a 1080 px screen gives minScale 0.5 and halves the
		// matrix; an 800 px bitmap gives 1.0 and leaves the matrix as it is. centerImage also uses
		// minScale as the lowest pinch zoom.
		if (dialog.sourceBitmap.getWidth() >= dialog.dm.widthPixels) {
			dialog.minScale = (float) dialog.dm.widthPixels / dialog.sourceBitmap.getWidth();
		} else {
			dialog.minScale = 1.0F;
		}
		if (dialog.minScale < 1.0) {
			dialog.matrix.postScale(dialog.minScale, dialog.minScale);
		}
	}

	@Override
	public void onClick(View view) {
		if (view == this.zoomInButton) {
			try {
				int bitmapWidth = this.sourceBitmap.getWidth();
				int bitmapHeight = this.sourceBitmap.getHeight();
				this.scalex = ((float) (1.25D * this.scalex));
				this.scaley = ((float) (1.25D * this.scaley));
				Matrix matrix = new Matrix();
				matrix.postScale(this.scalex, this.scaley);
				// Each press rescales sourceBitmap rather than the last scaled copy, so repeated
				// presses do not lose quality. The true flag requests filtered scaling.
				this.scaledBitmap = Bitmap.createBitmap(this.sourceBitmap, 0, 0,
						bitmapWidth, bitmapHeight, matrix, true);
				this.imageView.setImageBitmap(this.scaledBitmap);
				return;
			} catch (Exception localException) {
				return;
			}
		} else if (view == this.zoomOutButton) {
			int bitmapWidth = this.sourceBitmap.getWidth();
			int bitmapHeight = this.sourceBitmap.getHeight();
			this.scalex = ((float) (0.8D * this.scalex));
			this.scaley = ((float) (0.8D * this.scaley));
			Matrix matrix = new Matrix();
			matrix.postScale(this.scalex, this.scaley);
			this.scaledBitmap = Bitmap.createBitmap(this.sourceBitmap, 0, 0,
					bitmapWidth, bitmapHeight, matrix, true);
			this.imageView.setImageBitmap(this.scaledBitmap);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_zoom);
		// Screen size in pixels, used for fitting and for centring.
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		imageView = ((ImageView) findViewById(R.id.image_zoom));
		imageView.setOnTouchListener(this);
		switcher = ((ViewSwitcher) findViewById(R.id.zoom_container));
		String imageUrl = getIntent().getStringExtra("img_url");
		String str = getString(R.string.image_load_error);
		ZoomLoadHandler handler = new ZoomLoadHandler(this, str);
		ZoomLoadThread thread = new ZoomLoadThread(this, imageUrl, handler);
		thread.start();
	}

	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float oldDist = 1.0F;
	/**
	 * 0 means idle, 1 a one-finger drag, and 2 a two-finger pinch.
	 */
	int mode = 0;
	/**
	 * Turns true once a drag passes 10 px or a pinch starts; ACTION_UP uses it to tell a tap from
	 * a gesture.
	 */
	boolean moved = false;
	float minScale;

	/**
	 * Gives the distance between the first two pointers, so it needs at least two. Fingers at
	 * (0,0) and (30,40) give 50.
	 */
	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	final void centerImage() {
		float dx = 0.0F;
		float dy = 0.0F;
		float[] value = new float[9];
		matrix.getValues(value);
		// value[0] is the x scale. During a pinch, a scale below minScale is reset to a plain
		// minScale scale with no translation, and a scale above 4 falls back to the matrix saved
		// when the pinch began.
		if (mode == 2) {
			if (value[0] < minScale)
				matrix.setScale(minScale, minScale);
			if (value[0] > 4F)
				matrix.set(savedMatrix);
		}
		Matrix m = new Matrix();
		m.set(matrix);

		RectF rect = new RectF(0, 0, sourceBitmap.getWidth(),
				sourceBitmap.getHeight());
		m.mapRect(rect);
		float height = rect.height();
		float width = rect.width();
		// Example: on a 1920 px high screen, an image 960 px high with its top at 100 gets dy =
		// (1920 − 960) / 2 − 100 = 380, so its top lands at 480. A taller image only moves when a
		// gap shows at its top or bottom.
		if (height < dm.heightPixels)
			dy = (dm.heightPixels - height) / 2F - rect.top;
		else if (rect.top > 0F)
			dy = -rect.top;
		else if (rect.bottom < dm.heightPixels)
			dy = imageView.getHeight() - rect.bottom;
		if (width < dm.widthPixels)
			dx = (dm.widthPixels - width) / 2F - rect.left;
		else if (rect.left > 0F)
			dx = -rect.left;
		else if (rect.right < dm.widthPixels)
			dx = dm.widthPixels - rect.right;
		matrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		ImageView imageView = (ImageView) view;
		// ACTION_MASK strips the pointer index, so a second finger going down or up matches the
		// POINTER cases whichever finger it is.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			startPoint.set(event.getX(), event.getY());
			mode = 1;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting one finger ends the pinch, and the remaining finger does not drag until a
			// new ACTION_DOWN.
			mode = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == 1) {
				// The whole offset since ACTION_DOWN is applied to the saved matrix, so movement
				// is counted once instead of adding up per event.
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startPoint.x, event.getY()
						- startPoint.y);
				if (event.getX() - startPoint.x > 10F
						|| event.getX() - startPoint.x < -10F)
					moved = true;
				if (event.getY() - startPoint.y > 10F
						|| event.getY() - startPoint.y < -10F)
					moved = true;
			} else if (mode == 2) {
				float newDist = spacing(event);
				// Distances of 10 px or less are skipped, which keeps the scale ratio from jumping
				// when the fingers nearly touch.
				if (newDist > 10F) {
					matrix.set(savedMatrix);
					float scale = newDist / oldDist;
					matrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
				moved = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			// a tap without dragging closes the dialog
			if (!moved) {
				finish();
				break;
			}
			mode = 0;
			moved = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A pinch starts only when the fingers are more than 10 px apart. Later moves measure
			// scale against this distance, around the midpoint.
			oldDist = spacing(event);
			if (oldDist > 10F) {
				savedMatrix.set(matrix);
				midPoint.set((event.getX(0) + event.getX(1)) / 2F,
						(event.getY(0) + event.getY(1)) / 2F);
				mode = 2;
				moved = true;
			}
			break;
		}
		// centerImage adjusts the shared matrix only after it has been handed to the view for this
		// event. Returning true consumes every touch, so the gesture's later events keep coming
		// here.
		imageView.setImageMatrix(matrix);
		centerImage();
		return true;
	}
}
