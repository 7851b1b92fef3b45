/*
 * Handles the two codes posted to mHandler: BitmapLoadTask's 0 refreshes the shared imageAdapter.
 * PreloadRunnable's 1 starts one BitmapLoadTask per URL queued in view.url and empties the queue.
 * Other codes are ignored, and exceptions are printed.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.os.Handler;
import android.os.Message;

final class GalleryUpdateHandler extends Handler {
    final MessageView view;

    GalleryUpdateHandler(MessageView messageview) {
        view = messageview;
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
            default:
                break;
            case 0: // '\0'
                MessageView.imageAdapter.notifyDataSetChanged();
                break;
            case 1: // '\001'
                for (int i = 0; i < view.url.size(); i++) {
                    (new BitmapLoadTask(view)).execute(new String[] {
                        (String) view.url.get(i)
                    });
                }
                // Cleared only after every task has its own URL string, so the next preload starts
                // from an empty queue.
                view.url.clear();
                break;
            }
            super.handleMessage(message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
