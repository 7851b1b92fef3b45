/*
 * Applies the booking-status reply to the manager screen. With top-level status 200, data.status
 * decides the outcome: 1 disables submit with a toast, and 2 enables submit and reloads dateList.
 * 3 and 4 disable submit and open the pending-booking or booking-full dialog. Other statuses toast
 * the server message, and a null reply or JSON error toasts a generic failure.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class PreCallStatusCallback extends com.a.b.c {
	final CRM_PrecalledBigClientManager manager;

	PreCallStatusCallback(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void a(String rawUrl, Object response, com.a.b.d info) {
		JSONObject result = (JSONObject) response;
		if (result == null) {
			Toast.makeText(manager, "可能网络不稳定，请求失败，请稍后再试！",
					Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			int httpStatus = result.optInt("status");
			if (httpStatus == 200) {
				JSONObject data = result.getJSONObject("data");
				// A missing data.status reads as 0, which matches no branch and changes nothing.
				int dataStatus = data.optInt("status");
				if (dataStatus == 1) {
					manager.setSubmitDisabled();
					Toast.makeText(manager, "不可预约", Toast.LENGTH_SHORT).show();
				} else if (dataStatus == 2) {
					CRM_PrecalledBigClientManager.setSubmitEnabled(manager);
					String dateStrs = data.getString("available");

					// available dates are separated by '|'
					String[] itemLabels = dateStrs.split("\\|");
					// Cleared first so dates from an earlier reply do not remain. For example,
					// "a|b|c" leaves three entries.
					manager.dateList.clear();
					for (String itemLabel : itemLabels) {
						manager.dateList.add(itemLabel);
					}
				} else if (dataStatus == 3) {
					manager.setSubmitDisabled();
					CRM_PrecalledBigClientManager.showPendingBookingDialog(manager);
				} else if (dataStatus == 4) {
					manager.setSubmitDisabled();
					CRM_PrecalledBigClientManager.showBookingFullDialog(manager);
				}
			} else {
				String message = result.getString("message");
				Toast.makeText(manager, message, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException je) {
			je.printStackTrace();
			Toast.makeText(manager, "可能网络不稳定，请求失败，请稍后再试！",
					Toast.LENGTH_SHORT).show();
		}
	}
}
