/*
 * Tells taps apart from drags on the web view and uses taps to toggle the action bar in
 * full-screen mode. It keeps its state across events in the activity's start point and change
 * flag.
 */
package com.mirovik.sdaccountkey.ui;

import android.view.MotionEvent;
import android.view.View;

final class WebviewTouchListener implements View.OnTouchListener {
	final TXZCommenWebviewActivity activity;

	WebviewTouchListener(TXZCommenWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activity.start.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			// A movement of more than 10 px on either axis from the down point counts as a drag;
			// for example, down at (100,100) and a move to (105,112) sets change.
			if ((event.getX() - activity.start.x) > 10 || (event.getX() - activity.start.x) < -10

			|| (event.getY() - activity.start.y) > 10 || (event.getY() - activity.start.y) < -10) {
				activity.change = true;
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger always marks the gesture as not a tap.
			activity.change = true;
			break;
		case MotionEvent.ACTION_UP:
			// After a drag the flag is only cleared; after a tap the action bar is toggled, and
			// only when isFullscreen is set.
			if (activity.change) {
				activity.change = false;

			} else {
				if (activity.isFullscreen) {
					if (activity.actionBarLayout.isShown()) {
						activity.actionBarLayout.setVisibility(View.GONE);
					} else {
						activity.actionBarLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		default:
			break;
		}
		// Returning false lets the WebView still receive every event for its own scrolling and
		// clicks.
		return false;
	}
}
