/*
 * Client for a set of credit-shop endpoints (orders, goods, games, favorites) that share one base
 * URL and the creditVip. prefix. Each public method fills a new string-valued map, and
 * buildSignedUrl adds k, timestamp and a Md5Util.md5Hex signature. Most methods then append an
 * identity parameter outside the signature. sendRequest passes the URL with JSONObject.class and
 * the callback to requester.a. Nothing is returned, so results reach the caller only through the
 * callback.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;

import com.a.a_2;
import com.mirovik.sdaccountkey.crm.help.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONObject;

public final class CreditVipApi {
	private String baseUrl = "http://api.vip.vendor.example/";
	private String servicePrefix = "creditVip.";
	private String appSecret = "YOUR_APP_SECRET";
	private String appKey = "YOUR_APP_KEY";
	private Context context;
	private a_2 requester;

	public CreditVipApi(Context ctx) {
		this.context = ctx;
		this.requester = new a_2(this.context);
	}

	/**
	 * Mutates params by adding k, timestamp and signature, so callers pass a new map each time.
	 * Pairs are joined by & in HashMap iteration order, with values unencoded. A map holding only
	 * the three added keys still yields a query.
	 */
	private String buildSignedUrl(String url, HashMap params) {
		params.put("k", appKey);
		params.put("timestamp", String.valueOf(Md5Util.currentUnixTime()));
		// The snapshot is sorted before signature is added, so the signature covers only the other
		// keys.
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
		url = url + queryParams.toString();
		return url;
	}

	/**
	 * 签名算法
	 * @param sortedKeys
	 * @param params
	 * @return
	 */
    private String computeSignature(TreeSet sortedKeys, HashMap params) {
		// The input is every sorted key=value pair run together, values URL-decoded, then
		// appSecret. For queryGames the keys are k and timestamp, giving k=Ktimestamp=T followed
		// by the secret. An UnsupportedEncodingException becomes an unchecked RuntimeException.
		try {
			StringBuilder pair = new StringBuilder();
			for (Iterator tmpKey = sortedKeys.iterator(); tmpKey.hasNext();) {
				String key = (String) tmpKey.next();
				pair.append(key).append("=")
						.append(URLDecoder.decode((String) params.get(key),"UTF-8"));
			}
			pair.append(appSecret);
			return Md5Util.md5Hex(pair.toString());
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	// 发送请求
	private void sendRequest(String url, com.a.b.c callback) {
		// Shared by all public methods. requester is rebuilt from the stored context only if it is
		// null, and any exception from the call is printed and swallowed, so no error reaches the
		// caller.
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
	 * 创建订单
	 * @param goodsIdx
	 * @param goodsCount
	 * @param snadaId
	 * @param phone
	 * @param vipLevel
	 * @param gameId
	 * @param areaId
	 * @param serverId
	 * @param roleName
	 * @param scorePrice
	 * @param couponPrice
	 * @param couponIdx
	 * @param callback
	 */
	public void submitOrder(int goodsIdx, int goodsCount, String snadaId, String phone, int vipLevel,
			String gameId, String areaId, String serverId, String roleName, int scorePrice,
			int couponPrice, int couponIdx, com.a.b.c callback) {
        HashMap params = new HashMap();
		// Every value is stored as a String because computeSignature casts each value to String
		// before decoding it.
		params.put("goods_idx", String.valueOf(goodsIdx));
		params.put("amount", String.valueOf(goodsCount));
		params.put("snda_id", snadaId);
		params.put("mobile_phone", phone);
		params.put("vip_level", String.valueOf(vipLevel));
		// account_type is fixed, and account_value repeats snadaId, so the same id is sent under
		// both snda_id and account_value.
		params.put("account_type", "2");
		params.put("account_value", snadaId);
		params.put("game_id", gameId);
		params.put("area_id", areaId);
		params.put("sever_id", serverId);
		params.put("role_name", roleName);
		params.put("credits_price", String.valueOf(scorePrice));
		params.put("coupon_price", String.valueOf(couponPrice));
		params.put("discounts_idx", String.valueOf(couponIdx));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "orderSubmit?", params);
		// identity is added after signing, so it lies outside the signature. It is the
		// Md5Util.md5Hex of the phone, appended raw after an &.
		url += "&identity=" + Md5Util.md5Hex(phone);
		sendRequest(url, callback);

	}

	/**
	 * 获取商品的详细信息
	 * 
	 * @param goodsIdx
	 * @param mobilePhone
	 * @param sndaId
	 * @param vipLevel
	 * @param callback
	 */
	public void getGoodsById(int goodsIdx, String mobilePhone, String sndaId, int vipLevel,
			com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("goods_idx", String.valueOf(goodsIdx));
		params.put("mobile_phone", mobilePhone);
		params.put("snda_id", sndaId);
		params.put("vip_level", String.valueOf(vipLevel));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "getGoodsByID?", params);
		url += "&identity=" + Md5Util.md5Hex(mobilePhone);
		sendRequest(url, callback);
	}

	/**
	 * 查询游戏
	 * 
	 * @param callback
	 */
	public void queryGames(com.a.b.c callback) {
        HashMap params = new HashMap();
		// With no caller parameters, the signed set is only k and timestamp, and no identity is
		// appended.
		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "queryGames?", params);
		sendRequest(url, callback);
	}

	/**
	 * 查询我的收藏
	 * 
	 * @param sndaId
	 * @param vipLevel
	 * @param pageIndex
	 * @param callback
	 */
	public void queryMyFavorites(String sndaId, int vipLevel, int pageIndex, com.a.b.c callback) {
        HashMap params = new HashMap();

		params.put("snda_id", sndaId);
		params.put("vip_level", String.valueOf(vipLevel));
		params.put("pageIndex", String.valueOf(pageIndex));
		// Page size is fixed at 8 here and in queryOrders and queryGoods; only the page index
		// comes from the caller.
		params.put("pageSize", String.valueOf(8));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "myFavorite?", params);
		// Here identity hashes sndaId rather than a phone number, as in the other favorite
		// methods.
		url += "&identity=" + Md5Util.md5Hex(sndaId);
		sendRequest(url, callback);
	}

	/**
	 * 判断某个商品是否已经存在我的收藏中
	 * 
	 * @param sndaId
	 * @param goodsIdx
	 * @param callback
	 */
	public void isGoodsFavorite(String sndaId, int goodsIdx, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("snda_id", sndaId);
		params.put("goods_idx", String.valueOf(goodsIdx));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "goodsHasFavorite?", params);
		url += "&identity=" + Md5Util.md5Hex(sndaId);
		sendRequest(url, callback);
	}

	/**
	 * 查询订单列表
	 * 
	 * @param mobilePhone
	 * @param goodsType
	 * @param start_time
	 * @param end_time
	 * @param pageIndex
	 * @param callback
	 */
	public void queryOrders(String mobilePhone, int goodsType, String start_time, String end_time,
			int pageIndex, com.a.b.c callback) {
        HashMap params = new HashMap();
		// snda_id is always sent with the same constant value; the lookup relies on mobile_phone,
		// which also feeds identity.
		params.put("snda_id", "");
		params.put("mobile_phone", mobilePhone);
		params.put("goods_type", String.valueOf(goodsType));
		params.put("start_time", start_time);
		params.put("end_time", end_time);
		params.put("page_index", String.valueOf(pageIndex));
		params.put("page_size", String.valueOf(8));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "queryOrder?", params);
		url += "&identity=" + Md5Util.md5Hex(mobilePhone);
		sendRequest(url, callback);
	}

	/**
	 * 查询订单商品
	 * 
	 * @param mobilePhone
	 * @param orderIdx
	 * @param callback
	 */
	public void getOrder(String mobilePhone, long orderIdx, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("snda_id", "");
		params.put("mobile_phone", mobilePhone);
		// orderIdx is a long, turned into its decimal string like the int parameters.
		params.put("order_idx", String.valueOf(orderIdx));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "getOrder?", params);
		url += "&identity=" + Md5Util.md5Hex(mobilePhone);
		sendRequest(url, callback);
	}

	/**
	 * 查询商品
	 * 
	 * @param mobilePhone
	 * @param sndaId
	 * @param vipLevel
	 * @param gameId
	 * @param isIncloudNogame
	 * @param goodsType
	 * @param gpriceRangeS
	 * @param gpriceRangeE
	 * @param pageIndex
	 * @param orderType
	 * @param callback
	 */
	public void queryGoods(String mobilePhone, String sndaId, int vipLevel, int gameId,
			int isIncloudNogame, int goodsType, int gpriceRangeS, int gpriceRangeE, int pageIndex,
			int orderType, com.a.b.c callback) {
        HashMap params = new HashMap();

		params.put("mobile_phone", mobilePhone);
		params.put("snda_id", sndaId);
		params.put("vip_level", String.valueOf(vipLevel));
		// gameId and the price range bounds are ints here, while submitOrder takes gameId as a
		// String.
		params.put("game_id", String.valueOf(gameId));
		params.put("incloud_nogame", String.valueOf(isIncloudNogame));
		params.put("goods_type", String.valueOf(goodsType));
		params.put("gprice_range_s", String.valueOf(gpriceRangeS));
		params.put("gprice_range_e", String.valueOf(gpriceRangeE));
		params.put("page_index", String.valueOf(pageIndex));
		params.put("page_size", String.valueOf(8));
		params.put("order_type", String.valueOf(orderType));

		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "queryGoods?", params);
		url += "&identity=" + Md5Util.md5Hex(mobilePhone);
		sendRequest(url, callback);
	}

	/**
	 * 添加收藏
	 * 
	 * @param sndaId
	 * @param goodsIdx
	 * @param callback
	 */
	public void addFavorite(String sndaId, int goodsIdx, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("snda_id", sndaId);
		params.put("goods_idx", String.valueOf(goodsIdx));

		// addFavorite and removeFavorite send the same two parameters and differ only in the
		// endpoint name.
		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "addFavorite?", params);
		url += "&identity=" + Md5Util.md5Hex(sndaId);
		sendRequest(url, callback);
	}

	/**
	 * 取消收藏
	 * 
	 * @param sndaId
	 * @param goodsIdx
	 * @param callback
	 */
	public void removeFavorite(String sndaId, int goodsIdx, com.a.b.c callback) {
        HashMap params = new HashMap();
		params.put("snda_id", sndaId);
		params.put("goods_idx", String.valueOf(goodsIdx));

		// Same identity rule as addFavorite: sndaId is hashed and appended after the signature.
		String url = buildSignedUrl(this.baseUrl + this.servicePrefix + "removeFavorite?", params);
		url += "&identity=" + Md5Util.md5Hex(sndaId);
		sendRequest(url, callback);
	}
}
