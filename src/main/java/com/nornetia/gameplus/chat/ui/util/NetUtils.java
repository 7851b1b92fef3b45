package com.nornetia.gameplus.chat.ui.util;

import android.webkit.URLUtil;

/**
 * Network helpers of the chat UI.
 */
public class NetUtils {
    /** Whether url is an http or https address. */
    public static boolean validateUrl(String url) {
        return url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }
}
