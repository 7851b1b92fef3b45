/*
 * Gives a RelativeLayout a minimum height once, at construction, so that it fits a 16:9 image as
 * wide as the screen minus 18dp on each side.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quararex.mcommon.util.ScreenUtil;

/**
 * 遮罩Layout，根据屏幕宽度和图片高宽比调整高度
 * 
 */
public class MaskRelativeLayout extends RelativeLayout {

    static final String TAG = "MaskRelativeLayout";
    private int _width = 0;
    private int screenWidth = 0;
    private int marginSide = 36;

    public MaskRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public MaskRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide = ScreenUtil.convertDipToPixel(context, 18);

        int imgwidth = (screenWidth - marginSide * 2);
        int imgheight = imgwidth * 9 / 16;
        // Dividing before multiplying first rounds the width down to a multiple of 16. For
        // example, a 1080px screen with 54px margins gives 972, then 972/16 = 60, and 60*9 =
        // 540px.
        int _height = imgwidth / 16 * 9;
        setMinimumHeight(_height);

    }
}
