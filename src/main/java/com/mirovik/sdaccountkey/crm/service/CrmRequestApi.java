/*
 * Client for a CRM request service reached through one base URL, where the fnc parameter picks the
 * operation. Each public method builds a parameter map, and signUrl adds appID and a timestamp in
 * seconds, then writes a sorted query string ending in signature. sendRequest passes that URL with
 * JSONObject.class and the callback to requester.a. Unlike the other API classes here, the
 * signature uses the local md5 helper, omits = between key and value, and is upper-cased.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;

import com.a.a_2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * 请求CRM
 */
public final class CrmRequestApi {
	private String baseUrl = "http://request.vendor.example:8080/vipservice/app?";
	private String appId = "YOUR_APP_ID";
	private String appSecret = "YOUR_APP_SECRET";
	private a_2 requester;
	private Context context;

	public CrmRequestApi(Context ctx) {
		this.context = ctx;
		this.requester = new a_2(ctx);
	}

    /**
     * Returns the lowercase hex MD5 of data's bytes in the platform default charset: 32 characters
     * for the 16-byte digest, or null if MD5 is unavailable. Each byte yields two digits. For byte
     * 0xA7, >>> 4 acts on the sign-extended int, and & 0x0F keeps only 0xA, giving a; the low
     * nibble 7 gives 7, so the pair is a7.
     */
    private static String md5(String data) {
        final char DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		MessageDigest messageDigest = null;
		byte[] byteArray = data.getBytes();
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(byteArray);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}

        final byte[] digest = messageDigest.digest();

		final char[] ret = new char[digest.length << 1];

		for (int i = 0, j = 0; i < digest.length; i++) {
			ret[j++] = DIGITS[(digest[i] >>> 4) & 0x0F];
			ret[j++] = DIGITS[digest[i] & 0x0F];
		}

		return new String(ret);
	}

    /**
     * Unlike the other buildSignedUrl methods, the query string here follows sorted key order, and
     * signature is appended last rather than stored in params. The timestamp is the current time
     * in whole seconds, milliseconds divided by 1000.
     */
    private String signUrl(String url, HashMap params) {
        String mUrl = url;
        long timestamp = Long
                .valueOf(new Timestamp(System.currentTimeMillis()).getTime() / 1000);
        params.put("appID", appId);
        params.put("timestamp", String.valueOf(timestamp));

        StringBuilder pair = new StringBuilder();
        TreeSet<String> sortedKeys = new TreeSet<String>(params.keySet());
        int i = 0;
        for (String tmpKey : sortedKeys) {
            if (i > 0)
                pair.append("&");
            pair.append(tmpKey).append("=").append(params.get(tmpKey));
            i++;
        }
        String signature = computeSignature(sortedKeys, params);
        pair.append("&signature=").append(signature);
        mUrl += pair.toString();
        return mUrl;
    }

    /**
     * Pairs are joined with no = and no separator, values URL-decoded, then appSecret is added.
     * For queryMobileQuestions the input is appID<id>fncgetmobilequestiontimestamp<t> plus the
     * secret, and the hex MD5 of it is upper-cased.
     */
    private String computeSignature(TreeSet<String> sortedKeys, HashMap params) {
        try {

            StringBuilder pair = new StringBuilder();
            for (String tmpKey : sortedKeys) {
                pair.append(tmpKey)
                        .append(URLDecoder.decode(
                                (String) params.get(tmpKey), "UTF-8"));
            }
            pair.append(appSecret);
            return CrmRequestApi.md5(pair.toString()).toUpperCase();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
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

	/**
	 * Returns a constant string whatever the outcome; the response reaches the caller only through
	 * callback. The other two query methods behave the same.
	 */
	public String queryMobileQuestions(com.a.b.c callback) {
		String url = this.baseUrl;
        HashMap params = new HashMap();
		params.put("fnc", "getmobilequestion");
		url = signUrl(url, params);
		sendRequest(url, callback);
		return "";
	}

    public String queryRequests(String userAccount, int pageIndex, com.a.b.c callback) {
        String url = this.baseUrl;
        HashMap params = new HashMap();
        params.put("fnc", "getrequest");
        params.put("userAccount", userAccount);
        params.put("state", "2");
        params.put("page", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(8));

        url = signUrl(url, params);
        sendRequest(url, callback);
        return "";
    }

    public String queryRequestDetails(String rid, com.a.b.c callback) {
        String url = this.baseUrl;
        HashMap params = new HashMap();
        params.put("fnc", "getrequestdetails");
        params.put("rid", rid);

        url = signUrl(url, params);
        sendRequest(url, callback);
        return "";
    }
}
