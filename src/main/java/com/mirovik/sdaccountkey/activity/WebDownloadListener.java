package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download a web page starts to the apps that open links. */
final class WebDownloadListener implements DownloadListener {
    final BaseWebviewActivity activity;

    WebDownloadListener(BaseWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
