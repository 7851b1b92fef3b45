package com.mirovik.sdaccountkey.ui.common.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Shrinks a floating button away and grows it back, as a list scrolls down and up.
 */
public class AnimationHelper {
    private static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private static final long DURATION = 200;

    /**
     * Scales the view down to nothing; the listener decides what happens at the end (for example
     * hiding the view).
     */
    public static void animateOut(View view, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(view).scaleX(0.0f).scaleY(0.0f).alpha(0.0f)
                .setInterpolator(INTERPOLATOR).setDuration(DURATION)
                .withLayer().setListener(listener).start();
    }

    /**
     * Shows the view and scales it back to full size.
     */
    public static void animateIn(View view) {
        if (view.getVisibility() == View.VISIBLE && view.getScaleX() == 1.0f) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                .setInterpolator(INTERPOLATOR).setDuration(DURATION)
                .withLayer().setListener(null).start();
    }
}
