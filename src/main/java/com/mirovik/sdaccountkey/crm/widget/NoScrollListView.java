/*
 * A ListView that sizes itself to show every row at once, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollListView(Context context) {
		super(context);
	}

	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With UNSPECIFIED height, ListView measures one row plus the list padding and twice the
		// fading edge; subtracting those leaves the height of one row.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		int h = getMeasuredHeight()
				- (getListPaddingTop() + getListPaddingBottom() + getVerticalFadingEdgeLength() *2);

		final int listPaddingBottom = getListPaddingTop() + getListPaddingBottom();
		// Assumes every row is as tall as the first; for example, 60px rows, 3 items and 8+8
		// padding give 60*3+16+10 = 206.
		h = h * getCount() + listPaddingBottom;
		h += 10;
		setMeasuredDimension(getMeasuredWidth(), h);

	}
}
