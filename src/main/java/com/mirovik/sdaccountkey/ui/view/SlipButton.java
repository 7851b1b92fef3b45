/*
 * Switch-style view drawn from three bitmaps: an on background, an off background and a thumb.
 * Touches update curX, and onDraw positions the thumb from it and stores the result in thumbLeft.
 * updateChecked derives checked from that stored position, so the state follows the last drawn
 * frame rather than the latest touch. Once a listener is set, it is told about each change of
 * checked.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

public class SlipButton extends View implements View.OnTouchListener {
	private static final String TAG = SlipButton.class.getSimpleName();
	private boolean checked = false;
	private Bitmap onBitmap;
	private Bitmap offBitmap;
	private Bitmap slipBitmap;
	private boolean onSlip = false;
	private float curX;
	private float downX;
	private Rect onRect;
	private Rect offRect;
	private boolean hasListener=false;
	private float thumbLeft;

	public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		Resources resource = getResources();
		onBitmap = BitmapFactory.decodeResource(resource,R.drawable.account_viewpager);
		offBitmap = BitmapFactory.decodeResource(resource,R.drawable.account_viewpager_bg);
		slipBitmap = BitmapFactory.decodeResource(resource,R.drawable.account_viewpager_thumb);
		onRect = new Rect(0, 0, slipBitmap.getWidth(),
				slipBitmap.getHeight());
		// When the view is not being dragged, onDraw rests the thumb at offRect.left (the right
		// end) if checked and at onRect.left (the left end) if not.
		offRect = new Rect(offBitmap.getWidth() -
				slipBitmap.getWidth(), 0, offBitmap.getWidth(),
				slipBitmap.getHeight());
		setOnTouchListener(this);
	}

	private void updateChecked() {
		boolean prevChecked = checked;
		// Checked flips once the thumb's left edge reaches a quarter of the on bitmap's width:
		// with a 200-pixel bitmap, thumbLeft of 50 or more means checked.
		if (thumbLeft >= onBitmap.getWidth() / 4)
		{
			checked = true;
		}
		else
		{
			checked = false;
		}
		if (hasListener && prevChecked != checked)
		{
			// Clearing onSlip on a change makes the next draw snap the thumb to its resting spot,
			// and it stays there until the next down, even if the finger keeps moving.
			onSlip = false;
			listener.onSlipChanged(checked);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A down beyond the on bitmap's width or height is not handled here and does not start
			// a slide.
			if (event.getX() > onBitmap.getWidth() ||
					event.getY() > onBitmap.getHeight())
			{
				return false;
			}
			onSlip = true;
			downX = event.getX();
			curX = downX;
			break;
		case MotionEvent.ACTION_MOVE:
			curX = event.getX();
			updateChecked();
			break;
		case MotionEvent.ACTION_UP:
			onSlip = false;
			updateChecked();
			break;
		}
		invalidate();
		return true;
	}

	public void setOnSlipListener(OnSlipChangedListener listener)
	{
		hasListener=true;
		this.listener=listener;
	}
	private OnSlipChangedListener listener;

	public void setChecked(boolean flag)
	{
		checked = flag;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float left = 0;
		Log.i(TAG, TAG +" onDraw(), onSlip["+onSlip+"], nowChoose[" + checked + "]");
		// The background is chosen by whether the last touch x is past half the bitmap's width;
		// when not dragging, a second background drawn below covers it according to checked.
		if (curX < (onBitmap.getWidth() / 2)) 	{
				canvas.drawBitmap(offBitmap, matrix, paint);
		}
		else   {
				canvas.drawBitmap(onBitmap, matrix, paint);
		}
		if (onSlip)  {
			if (curX >= onBitmap.getWidth())  {
				// While dragging, the thumb is centred on the finger: with on width 200 and thumb
				// width 80, curX 150 gives left 110, and curX 20 gives -20, which the clamp below
				// raises to 0.
				left = onBitmap.getWidth() - slipBitmap.getWidth() / 2;
			}
			else  {
				left = curX - slipBitmap.getWidth() / 2;
			}
		}
		else   {
			if (checked)	 {
				left = offRect.left ;
				canvas.drawBitmap(onBitmap, matrix, paint);
			}
			else  {
				left = onRect.left ;
				canvas.drawBitmap(offBitmap, matrix, paint);
			}
		}
		if (left < 0)  {
			left = 0;
		}
		else if (left > onBitmap.getWidth() - slipBitmap.getWidth()) {
			left = onBitmap.getWidth() - slipBitmap.getWidth();
		}
		this.thumbLeft = left;
		canvas.drawBitmap(slipBitmap, left, 0, paint);
	}

}
