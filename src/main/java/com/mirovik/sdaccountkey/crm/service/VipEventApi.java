/*
 * Builds signed query URLs for the VIP event endpoints and passes them to httpClient with the
 * caller's callback. Each public method fills a parameter map; buildSignedUrl adds k (the app id)
 * and a timestamp in seconds, computeSignature hashes the sorted parameters plus the sign key
 * through Md5Util, and the signature is added to the map before the map is written out as the
 * query.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;

import com.a.a_2;
import com.a.b.c;
import com.mirovik.sdaccountkey.crm.help.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONObject;

public final class VipEventApi {
    private Context context;
    private String baseUrl = "http://api.vip.example/";
    private a_2 httpClient;
    private String signKey = "YOUR_SIGN_KEY";
    private String appId = "YOUR_APP_ID";
    private String channel = "4";

    public VipEventApi(Context context) {
        this.context = context;
        httpClient = new a_2(this.context);
    }

    private String buildSignedUrl(String url, HashMap params) {
        params.put("k", appId);
        params.put("timestamp", String.valueOf(Md5Util.currentUnixTime()));
        // The signature covers every parameter, k and timestamp included, but not itself, because
        // it is computed before it is put in the map.
        params.put("signature", computeSignature(new TreeSet(params.keySet()), params));
        StringBuilder buffer = new StringBuilder();
        int i = 0;

        // The query follows HashMap iteration order, which is unspecified; only the signature
        // input is sorted, through the TreeSet.
        for(Iterator iterator = params.keySet().iterator(); iterator.hasNext(); i = i + 1) {
            String key = (String)iterator.next();
            if (i > 0) {
                buffer.append("&");
            }

            buffer.append(key);
            buffer.append("=");
            buffer.append((String)params.get(key));
        }

        return url + buffer.toString();
    }

    /**
     * Joins key=value for each key in sorted order with no separator, appends the sign key and
     * takes the MD5; for example {a=1, b=2} hashes "a=1b=2" followed by the sign key.
     */
    private String computeSignature(TreeSet keys, HashMap params) {
        try {
            StringBuilder value = new StringBuilder();

            for(Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
                String key = (String)iterator.next();
                value.append(key);
                value.append("=");
                // Values are URL-decoded before hashing, so every value must be non-null.
                value.append(URLDecoder.decode((String)params.get(key), "UTF-8"));
            }

            String token = value.append(signKey).toString();
            return Md5Util.md5Hex(token);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private void requestJson(String url, c callback) {
        try {
            if (httpClient == null) {
                httpClient = new a_2(context);
            }

            this.httpClient.a(url, JSONObject.class, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void getAvailableEventList(int vipLevel,String sdid,int page,String gameId,c callback) {
        HashMap params = new HashMap();
        params.put("channel", channel);
        params.put("gameId", gameId);
        params.put("vipLevel", String.valueOf(vipLevel));
        params.put("sdid", sdid);
        params.put("page", String.valueOf(page));
        // Page size is fixed at 8 here and at 9 in getEventUserList.
        params.put("pageSize", String.valueOf(8));
        requestJson(buildSignedUrl(this.baseUrl + "event.availableList?", params), callback);
    }

    public final void getEventUserList(String sdid,int page,c callback) {
        HashMap params = new HashMap();
        params.put("sdid", sdid);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(9));
        requestJson(buildSignedUrl(this.baseUrl + "event.getUserList?", params), callback);
    }
}
