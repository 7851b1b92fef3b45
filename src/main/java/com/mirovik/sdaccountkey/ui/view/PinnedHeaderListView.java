/*
 * ListView that draws one extra header view over its rows, pinned to the top and pushed upward
 * when the next section reaches it. The header is measured in onMeasure and reset to the top in
 * onLayout. updatePinnedHeader then places it according to the adapter's state for the first
 * visible position, and dispatchDraw paints it last, over the rows. The adapter given to this list
 * must be a PinnedHeaderAdapter.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {
	private PinnedHeaderAdapter adapter;
	private View headerView;
	private int headerWidth;
	private int headerHeight;
	private boolean headerVisible;

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// State 0: hidden, 1: pinned at the top, 2: being pushed out by the next section
	public final void updatePinnedHeader(int position) {

		if (headerView==null || adapter==null)
			return;

		switch (adapter.getPinnedHeaderState(position)) {
		case 0:
			headerVisible = false;
			break;
		case 1:
			adapter.configurePinnedHeader(headerView, position);
			if (headerView.getTop() != 0) {
				headerView.layout(0, 0, headerWidth, headerHeight);
			}
			headerVisible = true;
			break;
		case 2:
			View next = getChildAt(0);
			if (next != null) {
				// A first child whose top lies below the list's top leaves nothing to push
				// against, so the header is hidden.
				if (next.getTop() > 0) {
					headerVisible = false;
					break;
				}
				int bottom = next.getBottom();
				int top = headerView.getHeight();
				// When the first child's bottom is above the header's height, the header shifts up
				// by the difference: bottom 30 and height 50 give y = -20, and otherwise y stays
				// 0.
				int y = bottom < top ? bottom - top : 0;
				adapter.configurePinnedHeader(headerView, position);
				if (headerView.getTop() != y) {
					headerView.layout(0, y, headerWidth, headerHeight + y);
				}
				headerVisible = true;
			}
			break;
		}
	}

	public final void setPinnedHeader(View v) {
		this.headerView = v;
		// Fading edges are turned off only when a header is set; clearing the header later does
		// not restore them.
		if (this.headerView != null)
			setFadingEdgeLength(0);
		requestLayout();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the rows so that the header covers them.
		if (headerVisible)
			drawChild(canvas, headerView, getDrawingTime());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			updatePinnedHeader(getFirstVisiblePosition());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
			super.setAdapter(adapter);
			// The cast throws ClassCastException for any adapter that is not a
			// PinnedHeaderAdapter, after the superclass has already taken it.
			this.adapter = (PinnedHeaderAdapter) adapter;
	}

}
