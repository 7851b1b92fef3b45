package com.mirovik.sdaccountkey.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A sideways fling opens or closes the left menu. */
final class MenuGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MyHorizontalScrollView scrollView;

    MenuGestureListener(MyHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            scrollView.clickLeftButton();
            return true;
        }
        return false;
    }
}
