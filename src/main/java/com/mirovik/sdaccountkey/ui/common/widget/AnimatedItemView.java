/*
 * A vertical LinearLayout that can fade itself in on request.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

public class AnimatedItemView extends LinearLayout {

    public AnimatedItemView(Context context) {
        super(context);
        init(context);
    }

    public AnimatedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * With true, it fades from transparent to opaque over 3000 ms, and setFillAfter keeps the
     * final alpha. With false, the view is left as it is.
     */
    public void setValue(boolean animate) {
        if (animate) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setFillAfter(true);
            this.startAnimation(alphaAnimation);
        }


    }
}
