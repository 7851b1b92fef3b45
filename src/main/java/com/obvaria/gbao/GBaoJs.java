/*
 * Bridges a WebView page to native features: page script calls the JavascriptInterface methods to
 * log in, pay with Alipay or WeChat, watch incoming SMS, close the activity and hook the back key.
 * Results go back by loading a "javascript:callback(...)" URL through executeJs on the UI thread.
 * The back-key and WeChat-pay callback names are kept in fields. The last constructed instance is
 * kept statically so handleWeixinPayResult can reach the stored WeChat callback.
 */
package com.obvaria.gbao;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.RawSmsCallback;
import com.quararex.mcommon.util.SmsHelper;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;
import com.quararex.mcommon.util.ThreadUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

public class GBaoJs {
	private static final String TAG = "GBaoJs";
	private ILogin login;
	/**
	 * Shared by all instances and created once, by hasWeiXinClient or goWeiXinPay, with whichever
	 * appId comes first; later calls with another appId reuse it.
	 */
	private static IWXAPI weixinApi;
	private String backKeyCallback;
	private String weixinPayCallback;
	private WebView webView;
	private SmsHelper smsHelper;
	private static GBaoJs instance;

	/**
	 * Filled by Gson in setBackInfo; resultCode stays a string until parsed there.
	 */
	class Callback {
		public String resultCode;
		public String orderId;
	}

	public GBaoJs(WebView webView, ILogin login) {
		instance = this;
		this.webView = webView;
		this.login = login;
	}

	@JavascriptInterface
	public SystemInfo getSystemInfo() {
		return new SystemInfo(webView.getContext());
	}

	@JavascriptInterface
	public void login(final String appId, final String areaId, final String callback) {
		L.d(TAG, String.format("login(%s)", callback));
		final Activity activity = (Activity) webView.getContext();
		// JavascriptInterface methods run on a WebView background thread, so login is posted to
		// the UI thread; nothing happens, and no callback fires, when no ILogin was given.
		ThreadUtil.runOnUiThread(activity, new Runnable() {
			@Override
			public void run() {
				if (login == null) {
					return;
				}
				login.login(activity, appId, areaId, new ICallback() {
					@Override
					public void callback(int resultCode, String errorMsg, Map<String, String> data) {
						String ticket = data.get("ticket");
						doJsCallback(callback, resultCode, errorMsg, ticket);
					}
				});
			}
		});
	}

	@JavascriptInterface
	public void listenBackKeyClick(final String callback) {
		L.d(TAG, String.format("listenBackKeyClick(%s)", callback));
		backKeyCallback = callback;
	}

	@JavascriptInterface
	public String getDeviceId() {
		return getSystemInfo().getImei();
	}

	@JavascriptInterface
	public void close() {
		L.d(TAG, "close");
		if (webView != null && webView.getContext() instanceof Activity) {
			((Activity) webView.getContext()).finish();
		}
	}

	@JavascriptInterface
	public void close2(int resultCode) {
		L.d(TAG, "close2");
		if (webView != null && webView.getContext() instanceof WebActivity) {
			((WebActivity)webView.getContext()).finish(resultCode);
		}
	}

	@JavascriptInterface
	public void goPay(String payType, final String orderInfo, final String callback) {
		L.d(TAG, String.format("goPay(%s, %s, %s)", payType, orderInfo, callback));
		// Two separate checks, so any other payType is ignored without a callback.
		if (payType.equals("aliPaySDK")) {
			goAliPay(orderInfo, callback);
		}
		if (payType.equals("weixinPaySDK")) {
			goWeiXinPay(orderInfo, callback);
		}
	}

	@JavascriptInterface
	public void goAliPay(final String orderInfo, final String callback) {
		L.d(TAG, String.format("goAliPay(%s, %s)", orderInfo, callback));
		final Activity activity = (Activity) webView.getContext();
		// PayTask.pay blocks until the Alipay flow ends, so it runs in doInBackground and its
		// result is handled on the UI thread in onPostExecute.
		new AsyncTask<String, Integer, String>() {
			@Override
			protected String doInBackground(String... params) {
				PayTask aliPay = new PayTask(activity);
				return aliPay.pay(orderInfo, true);
			}

			@Override
			protected void onPostExecute(String rst) {
				L.d(TAG, "Pay result:" + rst);

				PayResult payResult = new PayResult(rst);
				// Status "9000" is sent as code 0 with an empty message; any other status is
				// inserted unquoted as the code, so "4000" gives cb(4000, "...") and "6001" is
				// sent as -100.
				if (payResult.getResultStatus().equals("9000")) {
					String jsCall = String.format("javascript:%s(%s, \"%s\")",
							callback,
							0,
							"");
					executeJs(jsCall);
				}
				else {
					String rstCode = payResult.getResultStatus();
					if (rstCode.equals("6001")) {
						rstCode = "-100";
					}
					String jsCall = String.format("javascript:%s(%s, \"%s\")",
							callback,
							rstCode,
							StringUtil.jsStringEncode(payResult.getResult()));
					executeJs(jsCall);
				}
			}
		}.execute();
	}

	@JavascriptInterface
	public int hasWeiXinClient(String appId) {
		if (weixinApi == null) {
			weixinApi = WXAPIFactory.createWXAPI(webView.getContext(), appId);
			weixinApi.registerApp(appId);
		}

		boolean hasClient = false;
		boolean hasApi = false;
		// Both flags come from isWXAppInstalled, so the result is 2 when WeChat is installed and 0
		// otherwise.
		if (weixinApi.isWXAppInstalled()) {
			hasClient = true;
		}
		if (weixinApi.isWXAppInstalled()) {
			hasApi = true;
		}
		int rst = 0;
		if (hasClient && hasApi) {
			rst = 2;
		} else {
			if (hasClient) {
				rst = 1;
			} else {
				rst = 0;
			}
		}
		L.d(TAG, "hasWeiXinClient:" + rst);
		return rst;
	}

	@JavascriptInterface
	public void goWeiXinPay(final String orderInfo, final String callback) {
		L.d(TAG, String.format("goWeiXinPay(%s, %s)", orderInfo, callback));
		// Stored before the request so handleWeixinPayResult can answer this page; a later
		// goWeiXinPay replaces it.
		weixinPayCallback = callback;
		Context context = webView.getContext();
		ThreadUtil.runOnUiThread(context, new Runnable() {
			@Override
			public void run() {
				// orderInfo must be JSON with appid, partnerid, prepayid, noncestr, timestamp and
				// sign; bad JSON or a missing key is only logged, and the page gets no callback.
				try{
					JSONObject json = new JSONObject(orderInfo);

					PayReq req = new PayReq();
					req.appId = json.getString("appid");
					req.partnerId = json.getString("partnerid");
					req.prepayId = json.getString("prepayid");
					req.nonceStr   = json.getString("noncestr");
					req.timeStamp  = json.getString("timestamp");
					req.packageValue  = "Sign=WXPay";
					req.sign = json.getString("sign").toUpperCase();

					if (weixinApi == null) {
						weixinApi = WXAPIFactory.createWXAPI(webView.getContext(), req.appId);
						weixinApi.registerApp(req.appId);
					}
					weixinApi.sendReq(req);
				}catch(Exception e){
					L.w(TAG, "weixin pay exception");
					e.printStackTrace();
				}
			}
		});
	}

	public static IWXAPI getWeixinApi() {
		return weixinApi;
	}

	/**
	 * Does nothing until a bridge has been constructed; the data argument is always empty.
	 */
	public static void handleWeixinPayResult(int resultCode, String errorStr) {
		if (instance != null) {
			instance.doJsCallback(instance.weixinPayCallback, resultCode, errorStr, "");
		}
	}

	@JavascriptInterface
	public void startSmsObserver(String senderPhone, final String callback) {
		L.d(TAG, String.format("startSmsObserver(%s, %s)", senderPhone, callback));
		// A running observer is closed first so only one is registered; each SMS is passed raw as
		// data with code 0.
		if (smsHelper != null) {
			stopSmsObserver();
		}

		smsHelper = SmsHelper.getInstance(senderPhone, new RawSmsCallback() {
			@Override
			public void rawSMS(String sms) {
				doJsCallback(callback, 0, "", sms);
			}
		});
		smsHelper.openSmsObserver(webView.getContext());
	}

	@JavascriptInterface
	public void stopSmsObserver() {
		L.d(TAG, String.format("stopSmsObserver()"));
		if (smsHelper != null) {
			smsHelper.closeSmsObserver(webView.getContext());
			smsHelper = null;
		}
	}

	@JavascriptInterface
	public void setBackInfo(String backInfo) {
		Callback callback = new Gson().fromJson(backInfo, Callback.class);
		// parseInt throws for a missing or non-numeric resultCode.
		WebActivity.setResultCode(Integer.parseInt(callback.resultCode));
	}

	/**
	 * Returns true once the handler set by listenBackKeyClick has been queued, so the caller can
	 * treat the key as handled.
	 */
	public boolean doBackKeyClick() {
		if (!TextUtils.isEmpty(backKeyCallback)) {
			executeJs(String.format("javascript:%s()", backKeyCallback));
			return true;
		}
		return false;
	}

	/**
	 * Error and data go through jsStringEncode before quoting; the callback name is inserted as
	 * given, giving javascript:cb(0, "<error>", "<data>").
	 */
	private void doJsCallback(String callback, int resultCode, String error, String data) {
		String js = String.format("javascript:%s(%d, \"%s\", \"%s\")",
				callback,
				resultCode,
				StringUtil.jsStringEncode(error),
				StringUtil.jsStringEncode(data));
		executeJs(js);
	}

	private void executeJs(final String js) {
		// the script may carry login tickets or SMS content, so only its length is logged
		L.d(TAG, "executeJs, length:" + js.length());
		// WebView.loadUrl must run on the UI thread, and callers arrive from bridge, background
		// and UI threads.
		ThreadUtil.runOnUiThread(webView.getContext(), new Runnable() {
			@Override
			public void run() {
				webView.loadUrl(js);
			}
		});
	}
}
