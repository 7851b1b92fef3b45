package com.mirovik.sdaccountkey.gask.widget;

import android.view.View;

/** Closes the picture dialog; a picture still loading is then dropped (the handler is cleared). */
final class CloseClickListener implements View.OnClickListener {
    private final ImageDialog dialog;

    CloseClickListener(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ImageDialog.clearHandler(dialog);
        dialog.finish();
    }
}
