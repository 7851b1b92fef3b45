/*
 * Parses parameters out of URLs. A size parameter becomes an ImageSize, and all key=value pairs go
 * into a Bundle, which isGameWebView then checks for a game value equal to WEBGAME.
 */
package com.mirovik.sdaccountkey.common.util;

import android.os.Bundle;

import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.quararex.mcommon.support.image.ImageSize;

public class UrlUtil {

    public final static String WEBGAME = "1";

    /**
     * Reads the last "size=WxH" parameter, e.g. "size=640x480" gives 640 and 480, also when
     * another parameter follows it. Returns null if "size=" is absent or parsing fails.
     */
    public static ImageSize getSize(String url) {
        ImageSize size = null;
        try {
            if (url.lastIndexOf("size=") != -1) {
                int index = url.lastIndexOf("size=") + 5;
                // The width ends at the first "x" after "size=", and the height runs from that "x"
                // to the next "&" or the end of the URL.
                int end = url.indexOf("&", index);
                if (end == -1) end = url.length();
                int width = Integer.parseInt(url.substring(index, url.indexOf("x", index)));
                int height = Integer.parseInt(url.substring(url.indexOf("x", index) + 1, end));
                size = new ImageSize(width, height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static Bundle getUrlParams(String url) {
        Bundle bundle = new Bundle();
        // Everything after the first "?" is split on "&", and each piece is cut at its first "=".
        // So "a=b=c" stores "b=c" under "a", pieces without "=" are skipped, and a repeated key
        // keeps its last value. Values are not URL-decoded.
        if (url.contains("?")) {
            String param = url.substring(url.indexOf("?") + 1);
            String[] params = param.split("&");
            for (int i = 0; i < params.length; i++) {
                if (params[i].contains("=")) {
                    bundle.putString(params[i].substring(0, params[i].indexOf("=")), params[i].substring(params[i].indexOf("=") + 1));
                }
            }
        }
        return bundle;
    }

    public static boolean isGameWebView(String url) {
        Bundle bundle = getUrlParams(url);
        // A missing parameter defaults to "0", so only an explicit value of exactly "1" marks a
        // game page.
        String w = bundle.getString(ParamName.UrlParamGame, "0");
        if (WEBGAME.equals(w)) {
            return true;
        }
        return false;
    }
}
