/*
 * Drag and pinch-zoom for an ImageView, using state kept in the MessageView: mode 0 is idle, 1 is
 * dragging, 2 is zooming. A gesture starts by copying matrix into savedMatrix. Each move rebuilds
 * matrix from that snapshot plus the total offset or scale since the start, so steps do not
 * compound. The matrix is applied to the touched view after every event.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class ZoomTouchListener implements android.view.View.OnTouchListener {
    final MessageView view;

    ZoomTouchListener(MessageView messageview) {
        view = messageview;
    }

    // Distance between the first two pointers
    private static float spacing(MotionEvent motionevent) {
        // Reads pointer index 1, so it may only be called while at least two pointers are down.
        float f = motionevent.getX(0) - motionevent.getX(1);
        float f1 = motionevent.getY(0) - motionevent.getY(1);
        return FloatMath.sqrt((f * f + f1 * f1));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ImageView imageview;
        imageview = (ImageView) v;
        // Masking with ACTION_MASK strips the pointer index, so secondary-pointer events
        // reach cases 5 and 6.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            default:
                break;
            case 0: // '\0'
                view.savedMatrix.set(view.matrix);
                view.start.set(event.getX(), event.getY());
                view.mode = 1;
                break;
            case 5: // '\005'
                view.oldDist = spacing(event);
                // Pinches starting under 10 px apart do not enter zoom mode, which keeps oldDist,
                // later a divisor, from being tiny.
                if (view.oldDist > 10F) {
                    view.savedMatrix.set(view.matrix);
                    // Zoom pivots on the midpoint between the two fingers, fixed for the rest of
                    // the gesture.
                    view.mid.set((event.getX(0) + event.getX(1)) / 2.0F, (event.getY(0) + event.getY(1)) / 2.0F);
                    view.mode = 2;
                }
                break;
            case 1: // '\001'
            // Lifting any finger, even one of two, returns to idle, so the remaining finger
            // neither drags nor zooms until a new down.
            case 6: // '\006'
                view.mode = 0;
                break;
            case 2: // '\002'
                if (view.mode == 1) {
                    view.matrix.set(view.savedMatrix);
                    view.matrix.postTranslate(event.getX() - view.start.x, event.getY() - view.start.y);
                } else
                if (view.mode == 2) {
                    float f1 = spacing(event);
                    if (f1 > 10F) {
                        view.matrix.set(view.savedMatrix);
                        // Example: fingers 100 px apart at start and 150 now give a scale of 1.5
                        // about mid, applied to the snapshot and not multiplied onto the last
                        // frame.
                        float f2 = f1 / view.oldDist;
                        view.matrix.postScale(f2, f2, view.mid.x, view.mid.y);
                    }
                }
                break;
        }
        // Set after every action, ignored ones too; the change shows only while the ImageView uses
        // the MATRIX scale type.
        imageview.setImageMatrix(view.matrix);
        // Returning true consumes the down event, which is what keeps the later move and up events
        // arriving here.
        return true;
    }
}
