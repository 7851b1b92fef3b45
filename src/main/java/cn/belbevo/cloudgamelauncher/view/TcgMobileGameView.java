/*
 * A subclass of the SDK mobile surface view that adds no behaviour and only passes its constructor
 * arguments up.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.tcgsdk.api.mobile.MobileSurfaceView;

/**
 * 手机游戏View
 */
public class TcgMobileGameView extends MobileSurfaceView {

    public TcgMobileGameView(Context context) {
        // The shorter constructors fill in null attributes and a default style of 0.
        super(context, null);
    }

    public TcgMobileGameView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public TcgMobileGameView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

}
