package com.mirovik.sdaccountkey.ui.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar whose value is moved to a new one by a short animation (the vote bars).
 */
public class AnimatorProgressBar extends ProgressBar {

    public AnimatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setAnimatorValue(int value) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), value).setDuration(500).start();
    }
}
