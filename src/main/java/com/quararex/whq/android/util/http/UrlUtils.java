package com.quararex.whq.android.util.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds request URLs from a base URL and parameters. util.net.UrlUtils, util.net.UrlHelper,
 * util.net.SignUtils and the app's util.net.UrlSigner are other names of this class.
 */
public class UrlUtils {

    protected UrlUtils() {
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * URL-encodes (UTF-8) every value of params in place, so that the map can go to
     * buildUrl(url, params, false); a null value becomes "".
     */
    public static void prepareParams(Map params) {
        if (params == null) {
            return;
        }
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            e.setValue(e.getValue() == null ? "" : encode(String.valueOf(e.getValue())));
        }
    }

    /**
     * url followed by the parameters as "k=v" joined with "&", after "?" (or "&" when url already
     * has a query); with encode the values are URL-encoded (UTF-8). Null values count as "".
     */
    public static String buildUrl(String url, Map params, boolean encode) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        char separator = sb.indexOf("?") >= 0 ? '&' : '?';
        if (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '?' || sb.charAt(sb.length() - 1) == '&')) {
            separator = 0;
        }
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String value = e.getValue() == null ? "" : String.valueOf(e.getValue());
            if (separator != 0) {
                sb.append(separator);
            }
            separator = '&';
            sb.append(e.getKey()).append('=').append(encode ? encode(value) : value);
        }
        return sb.toString();
    }

    public static String appendParams(String url, Map params, boolean encode) {
        return buildUrl(url, params, encode);
    }
}
