/*
 * Handles the login reply. A missing body or a non-zero status reports an error to the listener.
 * On success it reads the data object and rejects a phone number that differs from the one saved
 * locally. It then stores the key, push address, phone, register flag and account list, records
 * the login time, refreshes keys and cycles the connect service before reporting success. A parse
 * exception ends in an ERR_JSON_PARSE result, and login feedback goes to OpenAPI whenever the
 * success branch is entered.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.core.account.AccountCheckHelper;
import com.mirovik.sdaccountkey.core.account.ActionCallback;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.core.report.LogUtils;
import com.mirovik.sdaccountkey.core.report.ReportTask;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

import org.json.JSONObject;

final class LoginCallback implements JsonCallback {
	final LoginApi owner;
	final ActionCallback loginListener;
	final boolean skipVerify;
	final int mode;

	LoginCallback(LoginApi paramApi,
			ActionCallback paramLoginListener, boolean paramBoolean, int mode) {
		this.owner = paramApi;
		this.loginListener = paramLoginListener;
		this.skipVerify = paramBoolean;
		this.mode = mode;
	}

	@Override
	public final void onJsonResult(int statusCode, String message,
			JSONObject data) {
		Log.d(LoginApi.TAG6, "verifySession, response received: " + (data != null));
		if (data == null) {
			loginListener.onComplete(ErrorCodes.ERR_HTTP_NO_RESPONSE,
					(String) ErrorCodes.ERROR_MESSAGES
							.get(ErrorCodes.ERR_HTTP_NO_RESPONSE), "");

		} else if (statusCode != 0) {

			// The raw reply is reported under code 802, and the listener gets the server message,
			// or the fixed login-failure text when that message is empty.
			new ReportTask("802", LogUtils.formatReport(data.toString())).execute();
			String callMessage = StringUtils.isEmpty(message) ? "登录失败"
					: message;
			loginListener.onComplete(statusCode, callMessage, "");
		} else {
			try {
				JSONObject jsonobj = data.getJSONObject("data");
				String phoneNum = jsonobj.getString("Phone");
				// skipVerify carries LoginApi's isComplete flag. When it is false, the phone must
				// match any phone number already stored, or ERR_PHONE_MISMATCH is returned before
				// anything is saved; the finally block still sends feedback in that case.
				if (!skipVerify) {
					AkApplication.getInstance();
					String oldPhoneNum = GlobalSettings
							.getString("ak_main_phonenum", null);
					// 检查此轮登陆的手机号和本地保存的手机号是否冲突
					if (StringUtils.isNotEmpty(oldPhoneNum)
							&& !oldPhoneNum.equals(phoneNum)) {
						loginListener.onComplete(ErrorCodes.ERR_PHONE_MISMATCH,
								"", "");
						return;
					}
				}

				// Mode 300 keeps the existing login state; every other proxy type resets it before
				// the new values are written.
				if (mode != 300) {
					AppHelper.resetLoginState();
				}

				String strKey = jsonobj.getString("Key");
				String strAttachment = jsonobj.getString("Attachment");
				// Prompt=1 sets ak_not_comm only when no phone number has been stored yet, so this
				// check must run before the phone is saved below.
				if ((jsonobj.has("Prompt"))
						&& (jsonobj.getString("Prompt").equals("1"))) {

					AkApplication.getInstance();
					if (!GlobalSettings.contains("ak_main_phonenum")) {
						AkApplication.getInstance();
						GlobalSettings.putString("ak_not_comm", "1");
					}
				}
				// Key and Attachment are read with getString, so a missing field throws into the
				// parse-error path; only a non-empty attachment replaces the stored push address.
				if ((strAttachment != null) && (strAttachment.length() > 0)) {

					AkApplication.getInstance();
					GlobalSettings.putString("ak_main_push_ip",
							strAttachment);

				}

				AkApplication.getInstance();
				GlobalSettings.putString("ak_main_phonenum", phoneNum);
				AccountCheckHelper.saveKey(strKey);
				String registerFlag;
				// SndaIdList is looked at only when RegisterFlag is present, and its literal value
				// NULL is stored as an empty string.
				if (jsonobj.has("RegisterFlag")) {
					registerFlag = jsonobj.getString("RegisterFlag");

					AkApplication.getInstance();
					GlobalSettings.putString("ak_register", registerFlag);
					if (jsonobj.has("SndaIdList")) {
						String sndaIdList = jsonobj.getString("SndaIdList");
						String queryInfo = "";
						if (!"NULL".equals(sndaIdList)) {
							queryInfo = sndaIdList;
						}

						AkApplication.getInstance();
						GlobalSettings.putString("ak_query_info_stub",
								queryInfo);

					}
				}

				// 登陆成功之后记录登陆时间
				final long currentTimeMillis = System.currentTimeMillis();

				AkApplication.getInstance();
				GlobalSettings.putLong("txz_last_author_time",
						currentTimeMillis);

				// refreshKeys runs after saveKey and all the settings writes above. If the connect
				// service is running, it is disconnected and connected again.
				AccountCheckHelper.refreshKeys(owner.context);

				AkConnectService akConnectService = AkConnectService
						.getInstance();
				if (akConnectService != null) {
					akConnectService.disconnect();
					akConnectService.connect();
				}

				loginListener.onComplete(statusCode, message, "");
				return;
			} catch (Exception e) {
				Log.e(LoginApi.TAG6, "parse json error: ", e);
				new ReportTask("802", LogUtils.formatReport(data.toString())).execute();
			} finally {
				// This runs on success, on the mismatch return and on exceptions alike, always
				// passing true and the server status code.
				OpenAPI.loginFeedBack(owner.context, true, statusCode, null);
			}
			// Reached only after an exception, because both the success and mismatch paths return
			// inside the try.
			loginListener.onComplete(ErrorCodes.ERR_JSON_PARSE,
					(String) ErrorCodes.ERROR_MESSAGES
							.get(ErrorCodes.ERR_JSON_PARSE), "");
		}
	}
}
