package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mirovik.sdaccountkey.ui.common.widget.SlideDisableViewPager;

/** The TXZ game tab's pager: the ViewPager whose swiping can be switched off. */
public class CustomViewPager extends SlideDisableViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
