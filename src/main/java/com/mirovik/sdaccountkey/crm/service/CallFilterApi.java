/*
 * Signs and sends one call-time lookup keyed by an sdid and a phone number. filterUserOnCall fills
 * a new map, and buildSignedUrl adds k and timestamp to it. computeSignature then hashes the
 * sorted pairs plus appSecret, and the signature goes back into the map before the query string is
 * built. The finished URL, signature included, is logged and then passed with JSONObject.class and
 * the callback to requester.a.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.mirovik.sdaccountkey.crm.help.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * 来电过滤接口
 */
public final class CallFilterApi {
	private final String tag = getClass().getName();
	private String baseUrl = "http://api.vip.vendor.example/dkh.";
	private String appSecret = "YOUR_APP_SECRET";
	private String appKey = "YOUR_APP_KEY";
	private Context context;
	private a_2 requester;

	public CallFilterApi(Context ctx) {
		this.context = ctx;
		this.requester = new a_2(this.context);
	}

    /**
     * Adds k, timestamp and signature to the caller's map. The query string follows HashMap
     * iteration order rather than sorted order, and values are appended exactly as passed.
     */
    private String buildSignedUrl(String url, HashMap params) {
        params.put("k", this.appKey);

        params.put("timestamp", String.valueOf(Md5Util.currentUnixTime()));

        // The sorted snapshot is taken before signature is put in, so the signature is not part of
        // its own input.
        TreeSet<String> sortedKeys = new TreeSet<String>(params.keySet());
        String signature = computeSignature(sortedKeys, params);

        params.put("signature", signature);

        StringBuilder queryParams = new StringBuilder();
        int i = 0;
        for ( Object object : params.keySet())  {
            String key = (String) object;
            if (i > 0)
                queryParams.append("&");
            queryParams.append(key).append("=").append(params.get(key));
            i++;
        }
        url = url + queryParams.toString();
        return url;
    }

    /**
     * Runs the key=value pairs together in sorted order with no separator, URL-decoding each
     * value, then appends appSecret. For keys k, phone, sdid and timestamp the input is
     * k=Kphone=Psdid=Stimestamp=T plus the secret, and Md5Util.md5Hex hashes it.
     */
    private String computeSignature(TreeSet<String> sortedKeys, HashMap params) {
        try {
            StringBuilder pair = new StringBuilder();
            for (String tmpKey : sortedKeys) {
                pair.append(tmpKey)
                    .append("=")
                    .append(URLDecoder.decode((String) params.get(tmpKey),
                            "UTF-8"));
            }
            pair.append(this.appSecret);
            return Md5Util.md5Hex(pair.toString());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

	// 来电过滤
	public void filterUserOnCall(String sndaId, String phone, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("sdid", sndaId);
		params.put("phone", phone);

		String url = this.baseUrl + "filterUserOnCall?";
		url = buildSignedUrl(url, params);
		Log.i(this.tag, "filterUserOnCall = " + url);
		try {
			if (requester == null) {
				requester = new a_2(context);
			}
			requester.a(url, JSONObject.class, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
