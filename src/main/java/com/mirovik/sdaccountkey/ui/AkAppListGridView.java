/*
 * GridView that measures to the full height of its content, so every row is laid out instead of
 * being scrolled.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AkAppListGridView extends GridView{

	public AkAppListGridView(Context context) {
		super(context);
	}

    public AkAppListGridView(Context context, AttributeSet attrs) {

            super(context, attrs);

    }
    public AkAppListGridView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

}
    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            // MeasureSpec stores the mode in the top two bits, so the size is shifted right by 2
            // to fit the remaining 30. AT_MOST with this bound lets the grid grow as tall as its
            // rows need.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,

                            MeasureSpec.AT_MOST);

            super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
