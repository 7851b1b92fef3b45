/*
 * Debounces gallery preloading by comparing view.num before and after a wait. Adding URLs to
 * view.url and then posting what=1 to mHandler lets the handler start the loads in one batch.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.os.Message;

final class PreloadRunnable implements Runnable {
    final MessageView view;

    PreloadRunnable(MessageView messageview) {
        super();
        view = messageview;
    }

    // Queues the selected image and its neighbours if the selection stayed for a second
    @Override
    public final void run() {
        try {
            int i = view.num;
            // This sleep blocks the calling thread for a second, so run must not execute on the
            // main thread.
            Thread.sleep(1000L);
            if (i == view.num) {
                view.url.add(view.urls.get(view.num));
                // Neighbours are skipped at either end of the list and when null; e.g. num=0 in a
                // list of 3 queues urls[0] and urls[1].
                if (view.num != 0 && view.urls.get(view.num - 1) != null) {
                    view.url.add(view.urls.get(view.num - 1));
                }
                if (view.num != view.urls.size() - 1 && view.urls.get(view.num + 1) != null) {
                    view.url.add(view.urls.get(view.num + 1));
                }
                Message message = new Message();
                message.what = 1;
                view.mHandler.sendMessage(message);
            }
        } catch (Exception exception) {
            // Any exception, such as an index past the end of urls, is printed and nothing is
            // posted.
            exception.printStackTrace();
        }
    }
}
