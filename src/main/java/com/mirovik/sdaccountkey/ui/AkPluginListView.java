/*
 * A ListView that measures itself at its full content height, so inside a scrolling parent it
 * shows every row instead of scrolling on its own.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AkPluginListView extends ListView{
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
		// 以最大高度测量，使列表显示全部条目
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
