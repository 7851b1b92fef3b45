/*
 * Handles the reply to a bind-account request. On code 0 it reads the sub-account's SubSndaId,
 * SubDisplayAccount and SubPt from the JSON and saves them through saveQueryInfo with the
 * parent-unlock flag "0". It then clears the cached VIP level and records a tracking event. In
 * every case it closes the progress dialog and hands the code, message, id and display name to
 * nextStep.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class BindAccountCallback implements JsonObjectCallback {
	
	final TXZAccountBaseActivity activity;
	final LoginResultCallback nextStep;

	BindAccountCallback(TXZAccountBaseActivity txzaccountbaseactivity,
			LoginResultCallback callback) {
		activity = txzaccountbaseactivity;
		nextStep = callback;
	}

	@Override
	public final void onJsonObjectResult(int resultCode, String resultMsg,
			JSONObject jsonResult) {
		// These stay empty on any failure, so nextStep receives empty strings rather than partial
		// values.
		String subSndaId = "";
		String subDisplayAccount = "";
		if (resultCode == 0) {
			try {
				subSndaId = jsonResult.getString("SubSndaId");
				subDisplayAccount = jsonResult
						.getString("SubDisplayAccount");
				String subPt = jsonResult.getString("SubPt");
				String parentIsUnlock = "0";
				TXZAccountBaseActivity.saveQueryInfo(subSndaId,
						subDisplayAccount, subPt, parentIsUnlock);
				// Drops the stored crm_vip_level, the same key VipLevelCallback writes.
				GlobalSettings.remove("crm_vip_level");
				AkApplication.getInstance().trackEvent("账号详情", "绑定账号", "绑定账号成功");
				resultMsg = "";
			} catch (Exception e) {
				// A missing key makes getString throw before anything is saved, so the result
				// becomes ERR_JSON_PARSE with an empty message.
				resultCode = ErrorCodes.ERR_JSON_PARSE;
				Log.e(TXZAccountBaseActivity.TAG, (new StringBuilder()).append("parse json[")
						.append(jsonResult).append("] exception:").toString(), e);
				resultMsg = "";
			}
		}
		activity.hideProgressDialog();
		nextStep.onLoginResult(resultCode, resultMsg, subSndaId,
				subDisplayAccount);
	}
}
