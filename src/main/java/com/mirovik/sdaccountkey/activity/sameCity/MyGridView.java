/*
 * GridView that reports its full content height instead of scrolling itself; it is used for the
 * room grid on the city home screen.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
	
	public MyGridView(Context context) {
		super(context);
	}

    public MyGridView(Context context, AttributeSet attrs) {
      super(context,attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
    }

    // Measures the full height so the grid can sit inside a ScrollView.
    @Override 
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
      // Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits beside the two mode bits
      // of a MeasureSpec. With AT_MOST the grid can grow tall enough for every row.
      int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST); 
      super.onMeasure(widthMeasureSpec, expandSpec); 
    } 
}
