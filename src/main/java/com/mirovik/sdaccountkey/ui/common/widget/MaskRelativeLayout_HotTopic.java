/*
 * Gives a RelativeLayout a minimum height, fixed at construction, for a 16:9 image that is three
 * quarters of the screen width after removing 18dp margins on both sides.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quararex.mcommon.util.ScreenUtil;

/**
 * 遮罩Layout：按可用宽度的3/4和16:9比例调整高度
 */
public class MaskRelativeLayout_HotTopic extends RelativeLayout {

	static final String TAG = "MaskRelativeLayout";
	private int _width = 0;
	private int screenWidth = 0;
	private int marginSide = 36;

	public MaskRelativeLayout_HotTopic(Context context) {
		super(context);
		init(context);
	}

	public MaskRelativeLayout_HotTopic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		screenWidth = ScreenUtil.getWidth(getContext());
		marginSide = ScreenUtil.convertDipToPixel(context, 18);

		// Multiplies by 3 before dividing by 4. A 1080px screen with 54px margins gives
		// (1080-108)*3/4 = 729.
		int imgwidth = (screenWidth - marginSide * 2)*3/4;
		int imgheight = imgwidth * 9 / 16;
		// Dividing first rounds down to a multiple of 16: 729/16 = 45, and 45*9 = 405px.
		int _height = imgwidth / 16 * 9;
		setMinimumHeight(_height);

	}
}
