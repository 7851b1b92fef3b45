/*
 * Animates a view's width and height together between zero and a size given in dp over a fixed 160
 * ms, rewriting its layout params on every frame.
 */
package com.mirovik.sdaccountkey.common.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

public class AnimatorUtil {

    /**
     * 放大缩小动画
     *
     * @param view
     * @param expand true: 宽高从0放大到最大值
     *               false：宽高从最大值缩小到0
     * @param expandMaxDps 最大宽高(dp)
     */
    public static void zoomLogo(final View view,final boolean expand,int expandMaxDps) {
        final int expandDps = SizeUtils.dp2px(expandMaxDps);
        final int endDelayMs = 160;
        ValueAnimator zoom;
        if(expand){
            // The animator runs in percent, 0 to 100 or the reverse, and each frame scales the
            // pixel size by value/100.
            zoom = ValueAnimator.ofFloat(0.f,100.f);
        }else{
            zoom = ValueAnimator.ofFloat(100.f,0.f);
        }
        zoom.setDuration(endDelayMs);
        zoom.addUpdateListener(animation -> {
            ViewGroup.LayoutParams param = view.getLayoutParams();
            // Example: 40 dp at density 2 gives expandDps 80 px, and at value 50 each side becomes
            // (int)(80*50/100) = 40 px; both sides get the same value.
            param.height = (int) (expandDps * (Float)animation.getAnimatedValue() / 100);
            param.width = (int) (expandDps * (Float)animation.getAnimatedValue() / 100);
            view.setLayoutParams(param);
        });//设置监听
        zoom.start();
    }

}
