/*
 * Processes the CRM reply for the VIP grade. With status 200 it stores data.vipGrade, or -1 if
 * absent, in activity.vipLevel and in crm_vip_level, and saves the first id from
 * SndaIdUtils.getSndaIds() as crm_hightsndaid. With any other status it logs the message field
 * when that field is non-empty. JSON errors are only logged.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class VipLevelCallback extends com.a.b.c {
	
	final TXZAccountBaseActivity activity;

	VipLevelCallback(TXZAccountBaseActivity txzaccountbaseactivity) {
		activity = txzaccountbaseactivity;
	}

	/**
	 * crm接口请求完成后的回调事件处理
	 * 
	 * @param response
	 *            接口返回对象
	 */
	@Override
	public final void a(String operate, Object response, com.a.b.d info) {
		JSONObject result = (JSONObject) response;
		try {
			// A missing status reads as 0 and so takes the error branch.
			int statusCode = result.optInt("status", 0);
			if (statusCode == 200) {
				JSONObject data = result.getJSONObject("data");
				if (data != null) {
					activity.vipLevel = data.optInt("vipGrade", -1);
					GlobalSettings.putInt("crm_vip_level",
							activity.vipLevel);
					String sndaidsStr = SndaIdUtils.getSndaIds();
					// For example, "111,222" stores "111"; with no comma, or a comma at index 0,
					// the whole string is stored.
					int index1 = sndaidsStr.indexOf(",");
					// keep only the first id of a comma-separated list
					if (index1 > 0) {
						GlobalSettings.putString(
								"crm_hightsndaid",
								sndaidsStr.substring(0, index1));
					} else {
						GlobalSettings.putString("crm_hightsndaid",
								sndaidsStr);
					}
				}
			} else {
				String message = result.getString("message");
				if (!StringUtils.isEmpty(message)) {
					Log.e(TXZAccountBaseActivity.TAG, message);
				}
			}
		} catch (JSONException e) {
			Log.e(TXZAccountBaseActivity.TAG,
					"parse json[" + result + "] exception: ", e);
		}
	}
}
