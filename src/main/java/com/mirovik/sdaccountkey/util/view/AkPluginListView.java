/*
 * A ListView that lays out every row at full height instead of scrolling, because onMeasure
 * replaces the height limit it is given.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AkPluginListView extends ListView {
	public AkPluginListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AkPluginListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AkPluginListView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A MeasureSpec keeps its mode in the top two bits, so the largest size that fits is
		// Integer.MAX_VALUE >> 2; AT_MOST with that bound lets the list grow to the total height
		// of its rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
