/*
 * Defines a GridView that measures itself tall enough for all of its rows, so it can sit inside a
 * scrolling parent and show every item instead of a clipped, scrollable area.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AkAppListGridView extends GridView {

    public AkAppListGridView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public AkAppListGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AkAppListGridView(Context context) {
        super(context);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size that fits; with AT_MOST, the grid takes its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,   
                MeasureSpec.AT_MOST);  
        super.onMeasure(widthMeasureSpec, expandSpec);     
    }
}
