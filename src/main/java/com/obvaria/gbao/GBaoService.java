/*
 * Opens the payment web pages in WebActivity after resolving their URLs from a remote config
 * fetched by appId. Every public method goes through getConfig, which answers at once from URLs
 * cached in shared preferences when both the index and checkout URLs are stored, then refreshes
 * the cache in the background. Otherwise it waits for the network and caches the result before
 * answering. pay appends the appId and the PayInfo fields to the checkout URL.
 */
package com.obvaria.gbao;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.quararex.mcommon.util.JsonHelper;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.util.StringUtil;
import com.obvaria.gbao.network.GbaoHttp;
import com.obvaria.gbao.network.GbaoReqCallback;
import com.obvaria.gbao.network.ReqCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class GBaoService {
	private static final String TAG = "GBaoService";
	private static final String CACHE_KEY_INDEX_URL = "CACHE_KEY_INDEX_URL";
	private static final String CACHE_KEY_CHECKOUT_URL = "CACHE_KEY_CHECKOUT_URL";
	private static final String CACHE_KEY_DEPOSIT_PAGE_URL = "CACHE_KEY_DEPOSIT_PAGE_URL";
	private static final String CACHE_KEY_COUPON_URL = "CACHE_KEY_COUPON_URL";
	/**
	 * Static, so setConfig on any instance changes the endpoint for all of them.
	 */
	private static String configUrl = "https://pay.example/inf/getCfg";
	private ILogin login;
	private String appId;

	public GBaoService(String appId, ILogin login) {
		this.appId = appId;
		this.login = login;
	}

	public void setConfig(String configUrl) {
		GBaoService.configUrl = configUrl;
	}

	public void pay(final Activity activity, final PayInfo payInfo, final ICallback cb)  {
		getConfig(activity, new GbaoReqCallback<Config>(activity){
			@Override
			protected void onSuccess(Config config) {
				// Gson leaves null fields out of its JSON by default, so only the PayInfo fields
				// that are set become parameters.
				Map<String, String> payInfoMap = JsonHelper.toMap(new Gson().toJson(payInfo));
				StringBuilder extraInfoBuilder = new StringBuilder();
				// Builds |-separated key=value pairs after a #, e.g. appId "a1" and itemId "7"
				// give #appId=a1|clientPayInfo={"aliPaySDK":"true"}|itemId=7. Values are
				// URL-encoded as UTF-8, so a space becomes +.
				extraInfoBuilder.append("#appId=").append(appId);
				extraInfoBuilder.append("|clientPayInfo={\"aliPaySDK\":\"true\"}");
				for (String key : payInfoMap.keySet()) {
					extraInfoBuilder.append("|").append(key).append("=");
					try {
						extraInfoBuilder.append(URLEncoder.encode(payInfoMap.get(key),"UTF-8"));
					}catch (UnsupportedEncodingException e){
						e.printStackTrace();
					}
				}
				WebActivity.go(activity, config.checkout_url + extraInfoBuilder.toString(), login, cb);
			}
		});
	}

	public void showHomePage(final Activity activity) {
		getConfig(activity, new GbaoReqCallback<Config>(activity){
			@Override
			protected void onSuccess(Config config) {
				WebActivity.go(activity, config.index_url, login, null);
			}
		});
	}

	public void showCouponPage(final Activity activity) {
		getConfig(activity, new GbaoReqCallback<Config>(activity){
			@Override
			protected void onSuccess(Config config) {
				WebActivity.go(activity, config.conponListUrl, login, null);
			}
		});
	}

	public void deposit(final Activity activity) {
		getConfig(activity, new GbaoReqCallback<Config>(activity) {
			@Override
			protected void onSuccess(Config config) {
				// Only the deposit URL is checked here, because the cache test in getConfig covers
				// just the index and checkout URLs.
				if (StringUtil.isNotEmpty(config.depositPageUrl)) {
					WebActivity.go(activity, config.depositPageUrl, login, null);
				} else {
					Log.e(TAG, "depositPageUrl not found.");
				}
			}
		});
	}

	/**
	 * 有缓存时先回调缓存配置，再后台刷新缓存；无缓存时请求成功后再回调
	 */
	private void getConfig(final Activity activity, final ReqCallback<Config> cb) {
		Config cfg = new Config();
		cfg.index_url = SharedPreferencesUtil.getSharedPreferencesValue(activity, CACHE_KEY_INDEX_URL, "");
		cfg.checkout_url = SharedPreferencesUtil.getSharedPreferencesValue(activity, CACHE_KEY_CHECKOUT_URL, "");
		cfg.depositPageUrl = SharedPreferencesUtil.getSharedPreferencesValue(activity, CACHE_KEY_DEPOSIT_PAGE_URL, "");
		cfg.conponListUrl = SharedPreferencesUtil.getSharedPreferencesValue(activity, CACHE_KEY_COUPON_URL, "");
		// Only these two URLs decide a cache hit, so cached deposit and coupon URLs may still be
		// empty.
		if (StringUtil.isNotEmpty(cfg.index_url) && StringUtil.isNotEmpty(cfg.checkout_url)) {
			// The cached config is delivered synchronously before the refresh is sent; refreshed
			// values are only stored and take effect on the next call.
			cb.onResponse(cfg);
			GbaoHttp.get(configUrl + "?appId=" + appId, new GbaoReqCallback<Config>(activity){
				@Override
				protected void onSuccess(Config config) {
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_INDEX_URL, config.index_url);
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_CHECKOUT_URL, config.checkout_url);
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_DEPOSIT_PAGE_URL, config.depositPageUrl);
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_COUPON_URL, config.conponListUrl);
				}
			});
		}
		else{
			// Without a usable cache, cb runs only after the new URLs are stored.
			GbaoHttp.get(configUrl + "?appId=" + appId, new GbaoReqCallback<Config>(activity){
				@Override
				protected void onSuccess(Config config) {
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_INDEX_URL, config.index_url);
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_CHECKOUT_URL, config.checkout_url);
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_DEPOSIT_PAGE_URL, config.depositPageUrl);
					SharedPreferencesUtil.setSharedPreferences(activity, CACHE_KEY_COUPON_URL, config.conponListUrl);
					cb.onResponse(config);
				}
			});
		}
	}
}
