/*
 * ScrollView that adds up the absolute horizontal and vertical movement of each gesture from its
 * down event, and stops intercepting once horizontal travel exceeds vertical, so the children keep
 * the touch.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

	private float totalDx;
	private float totalDy;
	private float lastX;
	private float lastY;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Leaves mostly horizontal gestures to the children
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDx = 0;
			totalDy = 0;
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float currentX = event.getX();
			float currentY = event.getY();
			totalDx += Math.abs(currentX - lastX);
			totalDy += Math.abs(currentY - lastY);
			lastX = currentX;
			lastY = currentY;
			// Example: moves of (5, 2) and then (4, 3) give totals of 9 against 5, so the gesture
			// is left to the children.
			if (totalDx > totalDy) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(event);
	}
}
