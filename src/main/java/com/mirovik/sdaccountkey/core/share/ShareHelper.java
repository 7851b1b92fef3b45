package com.mirovik.sdaccountkey.core.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Shares what a web page describes (title, description, link; the icon link is kept for pages that read it) through
 * the apps that take text. The page's data is kept statically, as the pages set it before opening the share.
 */
public class ShareHelper {
    public static String title;
    public static String description;
    public static String detailUrl;
    public static String iconUrl;
    public static String callbackFunction;
    public static ShareResultCallback resultCallback;
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, (description == null ? "" : description + " ") + (detailUrl == null ? "" : detailUrl));
        int code = 0;
        String message = "";
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            code = -1;
            message = "没有可以分享的应用";
        }
        if (resultCallback != null)
            resultCallback.handleShareResult(code, message);
    }
}
