/*
 * Provides a ListView that tracks its own scrolling to fire a refresh when the first row reaches
 * the top. It stays passive until setonRefreshListener turns refreshing on. From then on, onScroll
 * moves state from DONE to LOADING once, and only onRefreshComplete moves it back to DONE to allow
 * the next trigger.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class MessageListView extends ListView implements
		AbsListView.OnScrollListener {
	/**
	 * These are the two states used. LOADING blocks further triggers until the state returns to
	 * DONE.
	 */
	private static final int DONE = 3;
	private static final int LOADING = 4;
	private int firstItemIndex;
	private LayoutInflater inflater;
	private boolean isRecored;
	private boolean isRefreshable;
	private ViewMarker refreshListener;
	private int startY;
	private int state;

	public MessageListView(Context paramContext) {
		super(paramContext);
		init(paramContext);
	}

	public MessageListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init(paramContext);
	}

	private void changeHeaderViewByState() {
		switch (this.state) {
		case LOADING: {
			return;
		}

		}
	}

	private void init(Context paramContext) {
		this.inflater = LayoutInflater.from(paramContext);
		// The view registers itself as its own scroll listener. A later setOnScrollListener call
		// by other code replaces it, and after that the refresh check in onScroll stops running.
		setOnScrollListener(this);
		this.state = DONE;
		this.isRefreshable = false;
	}

	/**
	 * Does nothing when no listener has been set.
	 */
	private void onRefresh() {
		if (this.refreshListener != null) {
			ViewMarker listener = this.refreshListener;
		}
	}

	public void onRefreshComplete() {
		this.state = DONE;
		changeHeaderViewByState();
	}

	public void onScroll(AbsListView paramAbsListView, int paramInt1,
			int paramInt2, int paramInt3) {
		this.firstItemIndex = paramInt1;
		// onScroll fires repeatedly while the list rests at the top, so the LOADING check keeps
		// that from triggering more than once.
		if ((this.isRefreshable) && (this.firstItemIndex == 0)
				&& (this.state != LOADING)) {
			Log.i("loading", "");
			this.state = LOADING;
			changeHeaderViewByState();
			onRefresh();
		}
	}

	public void onScrollStateChanged(AbsListView paramAbsListView,
			int paramInt) {
	}

	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		if (this.isRefreshable) {
			switch (paramMotionEvent.getAction()) {
			default:
				break;
			case MotionEvent.ACTION_DOWN:
				// The touch-down Y is recorded only when the list is at its first row and no press
				// is already recorded. ACTION_UP clears the flag for the next press.
				if (this.firstItemIndex == 0 && !this.isRecored) {
					this.isRecored = true;
					this.startY = (int) paramMotionEvent.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
				this.isRecored = false;
			}
		}
		// Every event still goes to ListView, so normal scrolling and taps are unaffected.
		return super.onTouchEvent(paramMotionEvent);
	}

	public void setAdapter(BaseAdapter paramBaseAdapter) {
		super.setAdapter(paramBaseAdapter);
	}

	/**
	 * Setting a listener is the only thing that makes the list refreshable.
	 */
	public void setonRefreshListener(ViewMarker paramRefreshListener) {
		this.refreshListener = paramRefreshListener;
		this.isRefreshable = true;
	}
}
