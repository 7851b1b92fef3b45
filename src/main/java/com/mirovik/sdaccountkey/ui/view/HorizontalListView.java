package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row that scrolls sideways by a drag (the pictures of an online-service answer, the
 * installed plug-ins): one child per adapter item, rebuilt when the adapter's data changes
 * (HorizontalListDataObserver); a tap or a long press on an item goes to the item click listeners.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private final DataSetObserver observer = new HorizontalListDataObserver(this);
	private ListAdapter adapter;
	private int offset = 0;
	private int maxOffset = 0;
	private final GestureDetector gestures;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				offset = Math.max(0, Math.min(maxOffset, offset + (int) dx));
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				int i = childAt(e);
				if (i >= 0) {
					performItemClick(getChildAt(i), i, adapter.getItemId(i));
				}
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				int i = childAt(e);
				if (i >= 0 && getOnItemLongClickListener() != null) {
					getOnItemLongClickListener().onItemLongClick(HorizontalListView.this, getChildAt(i), i, adapter.getItemId(i));
				}
			}
		});
	}

	public void setListAdapter(ListAdapter listAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
		adapter = listAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		reset();
	}

	@Override
	public void setAdapter(ListAdapter listAdapter) {
		setListAdapter(listAdapter);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/** The data changed: the row shows the adapter's items again. */
	static void access$3800(HorizontalListView listView) {
		listView.fill();
	}

	/** Back to the first item, the row rebuilt. */
	final synchronized void reset() {
		offset = 0;
		fill();
		post(new LayoutRunnable(this));
	}

	private void fill() {
		removeAllViewsInLayout();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View c = adapter.getView(i, null, this);
			addViewInLayout(c, -1, c.getLayoutParams() != null ? c.getLayoutParams()
					: new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
		}
	}

	private int childAt(MotionEvent e) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (e.getX() >= c.getLeft() && e.getX() < c.getRight()) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			c.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = Math.max(height, c.getMeasuredHeight());
		}
		setMeasuredDimension(MeasureSpec.getSize(widthSpec),
				MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			c.layout(x - offset, 0, x - offset + c.getMeasuredWidth(), c.getMeasuredHeight());
			x += c.getMeasuredWidth();
		}
		maxOffset = Math.max(0, x - getWidth());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return gestures.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
	}
}
