/*
 * Draws a row of page indicator images, one per page. update rebuilds the row with the first image
 * selected, and select moves the selected state to one position. Size, margins and drawable come
 * from the IndicatorView XML attributes; when absent, the images are 3 dp square with no margins.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.mirovik.sdaccountkey.R;

public class IndicatorView extends LinearLayout {

    private int mIndicatorWidth = SizeUtils.dp2px(3);
    private int mIndicatorHeight = SizeUtils.dp2px(3);
    private int mIndicatorMarginRight = 0;
    private int mIndicatorMarginLeft = 0;

    private int mIndicatorDrawableResId = R.drawable.select_discover_indicator;

    public IndicatorView(Context context) {
        super(context);
        initView(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // getIndex visits only attributes actually set in XML, so unset ones keep the field
            // defaults. getDimension returns pixels as a float, which the cast truncates. arr is
            // recycled once the loop ends.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            int n = arr.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = arr.getIndex(i);
                switch (attr) {
                    case R.styleable.IndicatorView_indicatorDrawable:
                        mIndicatorDrawableResId = arr.getResourceId(attr, R.drawable.select_discover_indicator);
                        break;
                    case R.styleable.IndicatorView_indicatorHeight:
                        mIndicatorHeight = (int) arr.getDimension(attr, mIndicatorHeight);
                        break;
                    case R.styleable.IndicatorView_indicatorWidth:
                        mIndicatorWidth = (int) arr.getDimension(attr, mIndicatorWidth);
                        break;
                    case R.styleable.IndicatorView_indicatorMarginLeft:
                        mIndicatorMarginLeft = (int) arr.getDimension(attr, 0);
                        break;
                    case R.styleable.IndicatorView_indicatorMarginRight:
                        mIndicatorMarginRight = (int) arr.getDimension(attr, 0);
                        break;
                }
            }
            arr.recycle();
        }
    }

    /**
     * A size of zero or less leaves the row empty. Each call discards the old images, so the
     * selection resets to index 0.
     */
    public void update(int size) {
        removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(mIndicatorWidth, mIndicatorHeight);
            params.setMargins(mIndicatorMarginLeft, 0, mIndicatorMarginRight, 0);
            imageView.setLayoutParams(params);
            imageView.setImageResource(mIndicatorDrawableResId);
            if (i == 0) {
                imageView.setSelected(true);
            }
            addView(imageView);
        }
        requestLayout();
    }

    public void select(int position) {
        // A position past the end is ignored and keeps the current selection. A negative position
        // matches no index, so every image is deselected.
        if (position >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(position == i);
            getChildAt(i).requestLayout();
        }
    }
}
