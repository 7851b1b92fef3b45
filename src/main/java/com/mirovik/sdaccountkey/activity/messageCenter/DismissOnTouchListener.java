/*
 * Closes the activity's popupWindow when a touch lands outside it.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.MotionEvent;
import android.view.View;

final class DismissOnTouchListener implements View.OnTouchListener {
    final MsgCenterActivity activity;

    DismissOnTouchListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes that outside touch; every other action returns false, so normal
        // touch handling continues.
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
