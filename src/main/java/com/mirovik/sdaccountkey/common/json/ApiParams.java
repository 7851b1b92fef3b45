package com.mirovik.sdaccountkey.common.json;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Request parameters kept in the order they are added and written as "k1=v1&k2=v2" with each key
 * and value URL-encoded (UTF-8). A value is written with String.valueOf, so true gives "true" and
 * null gives an empty value; an int array is written as its elements joined by commas.
 */
public class ApiParams {
    private final List<String[]> params = new ArrayList<>();

    public ApiParams() {
    }

    public ApiParams(String key, Object value) {
        add(key, value);
    }

    public void add(String key, Object value) {
        params.add(new String[]{key, value == null ? "" : value instanceof int[] ? join((int[]) value) : String.valueOf(value)});
    }

    /** A list of ids as the servers take it: "1,2,3". */
    private static String join(int[] values) {
        StringBuilder builder = new StringBuilder();
        for (int v : values) {
            builder.append(builder.length() > 0 ? "," : "").append(v);
        }
        return builder.toString();
    }

    public String toUrlString() {
        StringBuilder builder = new StringBuilder();
        for (String[] param : params) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(encode(param[0])).append("=").append(encode(param[1]));
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return toUrlString();
    }

    private static String encode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
