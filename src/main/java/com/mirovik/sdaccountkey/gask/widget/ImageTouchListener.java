package com.mirovik.sdaccountkey.gask.widget;

import android.view.MotionEvent;
import android.view.View;

/** A tap on the picture (or on its frame) closes the dialog, as the close button does. */
final class ImageTouchListener implements View.OnTouchListener {
    private final ImageDialog dialog;

    ImageTouchListener(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            new CloseClickListener(dialog).onClick(v);
        }
        return true;
    }
}
