/*
 * Swaps a TextView's text with a fade: the old text fades out over 200 ms, the new text is set
 * when the fade-out ends, and it then fades back in over 200 ms. switchText starts the chain. The
 * two animators are kept in fields so that detaching from the window can cancel them.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SwitchTextView extends TextView {

    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;

    public SwitchTextView(Context context) {
        super(context);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void switchText(String text) {
        startHide(text);
    }

    private void startHide(final String text) {
        hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideAnimator.setDuration(200);
        // Alpha follows the animated value directly, going from 1 down to 0.
        hideAnimator.addUpdateListener((animation) -> {
            SwitchTextView.this.setAlpha((float) animation.getAnimatedValue());
        });
        hideAnimator.addListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Setting the text and starting the fade-in both wait for this callback,
                        // so the swap happens at the end of the fade-out.
                        SwitchTextView.this.setText(text);
                        startShow();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });
        hideAnimator.start();
    }

    private void startShow() {
        showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showAnimator.setDuration(200);
        showAnimator.addUpdateListener(
                (animation) -> {
                    SwitchTextView.this.setAlpha((float) animation.getAnimatedValue());
                });
        showAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animator.cancel also calls onAnimationEnd on a running animator. Cancelling hideAnimator
        // here therefore sets the text and starts a new showAnimator, and the check below then
        // cancels that one as well, which is why this order matters.
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }

        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
