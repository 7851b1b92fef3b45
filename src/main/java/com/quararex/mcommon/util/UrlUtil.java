package com.quararex.mcommon.util;

import android.net.Uri;

public class UrlUtil {

    /**
     * url 的主机名，解析不出时返回 null
     */
    public static String getDomain(String url) {
        if (url == null) return null;
        try {
            return Uri.parse(url.trim()).getHost();
        } catch (Exception e) {
            return null;
        }
    }
}
