/*
 * Shows the view's imagesDialog for what=1 and dismisses it for any other code; while the dialog
 * is null, messages do nothing.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.os.Handler;
import android.os.Message;

final class ImagesDialogHandler extends Handler {
    final MessageView view;

    ImagesDialogHandler(MessageView messageview) {
        view = messageview;
    }

    @Override
    public final void handleMessage(Message message) {
        if (view.imagesDialog != null) {
            if (message.what == 1) {
                view.imagesDialog.show();
            } else {
                view.imagesDialog.dismiss();
            }
        }
    }
}
