package com.mirovik.sdaccountkey.util.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * While the layout intercepts its children's touches (header shown), a tap on it slides the
 * header away; the touch is then consumed.
 */
final class FloatTouchListener implements View.OnTouchListener {
    final TouchLinearLayout layout;

    FloatTouchListener(TouchLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (layout.isIntercept() && !layout.isMoving()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                layout.slideUp();
            }
            return true;
        }
        return false;
    }
}
