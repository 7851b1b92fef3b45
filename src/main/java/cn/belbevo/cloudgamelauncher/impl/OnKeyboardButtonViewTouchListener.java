/*
 * Forwards raw touch events from a keyboard button with its key code and name.
 */
package cn.belbevo.cloudgamelauncher.impl;

import android.view.MotionEvent;
import android.view.View;

public interface OnKeyboardButtonViewTouchListener {
    void onTouch(View view, int keyCode, String keyName, MotionEvent event);
}
