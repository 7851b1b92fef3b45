/*
 * Client for three event endpoints under one base URL: event detail, a user's event list and an
 * event's log. Each public method builds a string-valued map, and buildSignedUrl adds k, timestamp
 * and a Md5Util.md5Hex signature over the sorted pairs plus appSecret. The method then logs the
 * signed URL, and sendRequest hands it with JSONObject.class and the callback to requester.a.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.mirovik.sdaccountkey.crm.help.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * 事件接口
 */
public final class EventApi {
	private final String tag = getClass().getName();
	private String baseUrl = "http://api.vip.vendor.example/shijian.";
	private String appSecret = "YOUR_APP_SECRET";
	private String appKey = "YOUR_APP_KEY";
	private Context context;
	private a_2 requester;

	public EventApi(Context ctx) {
		this.context = ctx;
		this.requester = new a_2(this.context);
	}

    /**
     * Adds k, timestamp and signature to params. The query string follows HashMap iteration order
     * with values unencoded, while the signature comes from the sorted snapshot taken before
     * signature was added.
     */
    @SuppressWarnings("unchecked")
	private String buildSignedUrl(String url, HashMap params) {
        params.put("k", appKey);
        params.put("timestamp",String.valueOf(Md5Util.currentUnixTime()));

        TreeSet sortedKeys = new TreeSet(params.keySet());
        String signature = computeSignature(sortedKeys, params);

        params.put("signature", signature);

        StringBuilder queryParams = new StringBuilder();
        int i = 0;
        for ( Object object : params.keySet()) {
            String key = (String) object;
            if (i > 0)
                queryParams.append("&");
            queryParams.append(key).append("=").append(params.get(key));
            i++;
        }

        url += queryParams.toString();
        return url;
    }

    /**
     * For getEventDetail the input is eventId=Ek=Ktimestamp=T followed by appSecret. eventId sorts
     * before k, pairs are run together, and values are URL-decoded.
     */
    private String computeSignature(TreeSet sortedKeys, HashMap params) {
        try {
            StringBuilder pair = new StringBuilder();
            for (Iterator tmpKey = sortedKeys.iterator(); tmpKey.hasNext();) {
                String key = (String) tmpKey.next();
                pair.append(key)
                        .append("=")
                        .append(URLDecoder.decode((String) params.get(key),
                                "UTF-8"));
            }
            pair.append(appSecret);
            return Md5Util.md5Hex(pair.toString());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // 发送请求
    private void sendRequest(String url, com.a.b.c callback) {
        // If the call throws, the exception is printed and not rethrown.
        try {
            if (requester == null)
                requester = new a_2(context);
            requester.a(url, JSONObject.class, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public void getEventDetail(String eventId, com.a.b.c callback) {
		// 获取事件详情
        HashMap params = new HashMap();
		params.put("eventId", eventId);
		String url = buildSignedUrl(this.baseUrl + "getEventDetail?", params);
		Log.i(this.tag, "getEventDetail = " + url);
		// 发送请求
		sendRequest(url, callback);
	}

	public void getUserEventList(String snda_Id, String type, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("account", snda_Id);
		params.put("type", type);
		// Paging is fixed to page 1 with size 200, so only that first page is requested; the
		// caller chooses only account and type.
		params.put("pageIndex", "1");
		params.put("pageSize", "200");

		String url = buildSignedUrl(this.baseUrl + "getUserEventList?", params);
		Log.i(this.tag, "getUserEventList = " + url);
		sendRequest(url, callback);
	}

	public void getEventLog(String eventId, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("eventId", eventId);

		String url = buildSignedUrl(this.baseUrl + "getEventLog?", params);
		Log.i(this.tag, "getEventLog = " + url);
		sendRequest(url, callback);
	}
}
