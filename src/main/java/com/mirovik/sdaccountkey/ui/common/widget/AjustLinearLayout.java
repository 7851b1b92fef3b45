package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that tells its listener when the soft keyboard comes up (state 1) or goes away
 * (state 0), seen as the layout shrinking or growing back by more than a quarter of its height.
 */
public class AjustLinearLayout extends LinearLayout {

    public interface KeyBordStateListener {
        void stateChange(int state);
    }

    private KeyBordStateListener keyBordStateListener;

    public AjustLinearLayout(Context context) {
        super(context);
    }

    public AjustLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyBordStateListener(KeyBordStateListener listener) {
        this.keyBordStateListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (keyBordStateListener == null || oldh == 0) {
            return;
        }
        int threshold = Math.max(h, oldh) / 4;
        final int state;
        if (oldh - h > threshold) {
            state = 1;
        } else if (h - oldh > threshold) {
            state = 0;
        } else {
            return;
        }
        // called during layout: the listener changes the layout, so it runs after this pass
        post(() -> keyBordStateListener.stateChange(state));
    }
}
