/*
 * Handles the reply to the bind verification request. On success it stores the URL-decoded
 * verifysessionid in activity.sndaId and reads the needchagepwd, needsendsms and oldphone fields,
 * each defaulting to 0 or empty when absent. It then asks the activity to confirm the bind,
 * passing a BindVerifyNextStep that carries those values. On failure it shows a toast, using a
 * fallback text when the server message is blank.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.util.Log;
import android.widget.Toast;

import java.net.URLDecoder;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.StringUtils;

final class BindVerifyCallback implements JsonObjectCallback {
	
	final TXZAccountBaseActivity activity;
	final LoginResultCallback nextStep;
	final String phone;

	BindVerifyCallback(TXZAccountBaseActivity txzaccountbaseactivity,
			LoginResultCallback callback, String phone) {
		activity = txzaccountbaseactivity;
		nextStep = callback;
		this.phone = phone;
	}

	@Override
	public final void onJsonObjectResult(int resultCode, String resultMsg,
			JSONObject jsonResult) {
		String oldPhone = "";
		int needChangePwd = 0;
		int needSendSms = 0;
		if (resultCode == 0) {
			if (jsonResult != null) {
				try {
					// When the key is missing, sndaId keeps its previous value; BindVerifyNextStep
					// refuses to continue if that value is empty.
					if (jsonResult
							.has("verifysessionid"))
						activity.sndaId = URLDecoder
								.decode(jsonResult
										.getString("verifysessionid"),
										"UTF-8");
					// The reply key is spelled needchagepwd and must be matched exactly as
					// written.
					needChangePwd = (jsonResult.has("needchagepwd")) ?
										jsonResult.getInt("needchagepwd") : 0;
					needSendSms = (jsonResult.has("needsendsms")) ?
										jsonResult.getInt("needsendsms") : 0;
					if (jsonResult.has("oldphone"))
						oldPhone = jsonResult.getString("oldphone");
					resultMsg = "";
				} catch (Exception e) {
					Log.e(TXZAccountBaseActivity.TAG, (new StringBuilder()).append("parse json[").append(jsonResult)
							.append("] exception:").toString(), e);
					resultCode = ErrorCodes.ERR_JSON_PARSE;
					resultMsg = "";
				}
			} else {
				// A success with no JSON body still goes on to confirmBind, with both flags 0 and
				// an empty old phone.
				resultMsg = "";
			}
		}
		activity.hideProgressDialog();
		// After a success resultMsg is always blank, so this fallback is filled in, but it only
		// shows in the toast, which appears just when resultCode is non-zero.
		if (StringUtils.isBlank(resultMsg))
			resultMsg = "绑定账号出现异常，请稍后再试";
		if (resultCode != 0)
			Toast.makeText(activity, resultMsg, Toast.LENGTH_SHORT).show();
		else
			activity.confirmBind(new BindVerifyNextStep(
					this, needSendSms, needChangePwd, oldPhone), phone, oldPhone);
	}
}
