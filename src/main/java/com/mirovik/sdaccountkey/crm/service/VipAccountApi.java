/*
 * Client for two VIP account lookups under one base URL: points by sdid, and VIP info by phone.
 * Each method fills a map, buildSignedUrl adds k, timestamp and a signature from computeSignature,
 * and sendRequest hands the URL with JSONObject.class and the callback to requester.a. Unlike the
 * sibling API classes, signature errors do not throw.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;

import com.a.a_2;
import com.google.analytics.tracking.android.as;
import com.mirovik.sdaccountkey.crm.help.Md5Util;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * VIP
 */
public final class VipAccountApi {
	private String baseUrl = "http://api.vip.vendor.example/";
	private String appSecret = "YOUR_APP_SECRET";
	private String appKey = "YOUR_APP_KEY";
	private Context context;
	private a_2 requester;

	public VipAccountApi(Context ctx) {
		this.context = ctx;
		this.requester = new a_2(this.context);
	}

    /**
     * Puts k, timestamp and signature into params. Pairs are written in HashMap iteration order
     * with values unencoded, and the sorted snapshot is taken before signature is added.
     */
    private String buildSignedUrl(String url, HashMap params) {
        params.put("k", appKey);
        params.put("timestamp",String.valueOf(Md5Util.currentUnixTime()));
        TreeSet<String> sortedKeys = new TreeSet(params.keySet());
        params.put("signature",computeSignature(sortedKeys, params));
        StringBuilder queryParams = new StringBuilder();
        int i = 0;
        for (Iterator tmpKey = params.keySet().iterator(); tmpKey.hasNext();) {
            String key = (String) tmpKey.next();
            if (i > 0){
                queryParams.append("&");
            }
            queryParams.append(key).append("=").append(params.get(key));
            i++;
        }
        url += queryParams.toString();
        return url;
    }

    /**
     * For queryPointsBySdid the input is k=Ksdid=Stimestamp=T plus appSecret, with values
     * URL-decoded. Any exception is handed to as.a, and the method still returns sign as it stood,
     * so a URL is built instead of the call throwing.
     */
    private String computeSignature(TreeSet<String> sortedKeys, HashMap params) {
        String sign = "";
        try {
            StringBuilder pair = new StringBuilder();
            for (String tmpKey : sortedKeys) {
                pair.append(tmpKey)
                    .append("=")
                    .append(URLDecoder.decode((String) params.get(tmpKey),
                            "UTF-8"));
            }
            pair.append(appSecret);
            sign = Md5Util.md5Hex(pair.toString());
        } catch (Exception e) {
            as.a(e);
            return sign;
        }
        return sign;
    }

	// 发送请求
	private void sendRequest(String url, com.a.b.c callback) {
		try {
			if (requester == null) {
				requester = new a_2(context);
			}
			requester.a(url, JSONObject.class, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 返回用户积分信息
	public void queryPointsBySdid(String sndaId, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("sdid", sndaId);
		String url = buildSignedUrl(this.baseUrl + "account.jf?", params);
		sendRequest(url, callback);
	}

	// 根据手机号查询VIP信息接口
	public void queryVipByPhone(String phoneNumber, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("phone", phoneNumber);
		// Signed the same way as queryPointsBySdid; this class appends no identity parameter.
		String url = buildSignedUrl(this.baseUrl
				+ "account.vipInfoByPhone?", params);
		sendRequest(url, callback);
	}
}
