package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide to unlock: a track with a handle at its left end. Dragging the handle to the right end opens the view and
 * tells the listener once; let go short of the end, it slides back. A tap (SlidingUnlockClickListener) slides the
 * handle to the end (open) or back (close) step by step through UnlockHandler. Disabled, it does not move.
 */
public class DWSlidingUnlockView extends View {

	/** Hears the handle reach the end. */
	public interface UnlockSuccessListener {
		void onUnlockSuccess();
	}

	boolean isSliding;
	boolean isOpen;
	private float offset;
	private float downX;
	private float downOffset;
	private SlideCompleteListener listener;
	private final Handler handler = new UnlockHandler(this, (byte) 0);
	private final Paint trackPaint = new Paint();
	private final Paint handlePaint = new Paint();

	public DWSlidingUnlockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		trackPaint.setColor(0xffdddddd);
		handlePaint.setColor(0xff2a8ff7);
		setOnClickListener(new SlidingUnlockClickListener(this, (byte) 0));
	}

	public void setOnUnlockListener(SlideCompleteListener l) {
		listener = l;
	}

	public void setOnUnlockListener(final UnlockSuccessListener l) {
		listener = l == null ? null : l::onUnlockSuccess;
	}

	/** The handle back at the start, closed. */
	public void reset() {
		handler.removeMessages(1000);
		isSliding = false;
		isOpen = false;
		offset = 0;
		invalidate();
	}

	public void resetSlider() {
		reset();
	}

	public void initSlider() {
		reset();
	}

	/** How far the handle can go: the track less the handle (as wide as the view is high). */
	private float end() {
		return Math.max(0, getWidth() - getHeight());
	}

	void open() {
		isOpen = true;
		handler.sendEmptyMessage(1000);
	}

	void close() {
		isOpen = false;
		handler.sendEmptyMessage(1000);
	}

	/** One step of the handle towards the end (open) or the start (closed); at the end an open view unlocks. */
	static void access$4000(DWSlidingUnlockView v) {
		float target = v.isOpen ? v.end() : 0;
		float step = Math.max(1, v.end() / 8);
		v.offset = v.offset < target ? Math.min(target, v.offset + step) : Math.max(target, v.offset - step);
		v.invalidate();
		if (v.offset != target) {
			v.handler.sendEmptyMessageDelayed(1000, 16);
		} else if (v.isOpen) {
			v.unlocked();
		}
	}

	private void unlocked() {
		if (listener != null) {
			listener.onSlideComplete();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || isOpen) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				handler.removeMessages(1000);
				downX = event.getX();
				downOffset = offset;
				break;
			case MotionEvent.ACTION_MOVE:
				if (isSliding || Math.abs(event.getX() - downX) > getHeight() / 4f) {
					isSliding = true;
					offset = Math.max(0, Math.min(end(), downOffset + event.getX() - downX));
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (isSliding) {
					isSliding = false;
					setPressed(false);
					if (offset >= end() && end() > 0) {
						isOpen = true;
						unlocked();
					} else {
						close();
					}
					return true;
				}
				break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
		canvas.drawRect(offset, 0, offset + getHeight(), getHeight(), handlePaint);
	}
}
