/*
 * On a gallery tap, calls showTANC on the MessageView, then starts a DownloadThread. The thread
 * loads the tapped entry of imgs, without "_thumb", into the view's iv. When the release string is
 * exactly "1.6" it shows a toast and stops instead.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MessageView view;

    GalleryItemClickListener(MessageView messageview) {
        view = messageview;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view1, int i, long l) {
        try {
            if (Build.VERSION.RELEASE.equals("1.6")) {
                Toast.makeText(view.mcontext, "\u60a8\u7684\u624b\u673a\u7cfb\u7edf\u7248\u672c\u4e0d\u652f\u6301\u5927\u56fe\u67e5\u770b\u529f\u80fd\uff0c\u8bf7\u5347\u7ea7\u52302.1\u4ee5\u4e0a\u7248\u672c\u3002", 0).show();
                return;
            }
        } catch (Exception e) {
            // do nothing
        }
        view.showTANC();
        ImageLoader2 loader2 = new ImageLoader2(view.mcontext, view.iv);
        // Every "_thumb" is removed, e.g. a name ending a_thumb.jpg becomes a.jpg.
        String url = ((String)view.imgs.get(i)).replace("_thumb", "");
        (new DownloadThread(loader2, url)).start();
    }
}
