package com.quararex.whq.android.view.costomExpandableListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An expandable list that is as tall as all its rows, so that it can sit inside a scrolling
 * page (the page scrolls, not the list).
 */
public class CostomExpandableListView extends ExpandableListView {

    public CostomExpandableListView(Context context) {
        super(context);
    }

    public CostomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
