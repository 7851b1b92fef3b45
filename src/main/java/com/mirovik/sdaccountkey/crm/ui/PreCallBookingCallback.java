/*
 * Handles the reply to a pre-call booking request. Status 200 opens CRM_PreCalledSuccess with the
 * manager's mobile and preDate. A null reply, any other status or a JSON error shows a toast and
 * calls setSubmitEnabled, so the user can try again.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class PreCallBookingCallback extends com.a.b.c {
	final CRM_PrecalledBigClientManager manager;

	PreCallBookingCallback(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void a(String url, Object response, com.a.b.d info) {
		JSONObject result = (JSONObject) response;
		if (result == null) {
			Toast.makeText(manager, "预约失败，可能是因为网络不稳定。请稍后再试！", Toast.LENGTH_SHORT).show();
			CRM_PrecalledBigClientManager.setSubmitEnabled(manager);
			return;
		}
		try {
			// optInt yields 0 when status is absent, which falls into the failure branch.
			int status = result.optInt("status");
			if (status == 200) {
				Intent intent = new Intent();
				intent.setClass(manager, CRM_PreCalledSuccess.class);
				intent.putExtra("phoneNumber", manager.mobile);
				intent.putExtra("preDate", manager.preDate);
				manager.startActivity(intent);
			} else {
				// The server message is kept in pendingText. When it is empty, the generic failure
				// toast is shown instead.
				manager.pendingText = result.getString("message");
				if (manager.pendingText.equals("")) {
					Toast.makeText(manager, "预约失败，可能是因为网络不稳定。请稍后再试！", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(manager, manager.pendingText, Toast.LENGTH_SHORT).show();
				}
				CRM_PrecalledBigClientManager.setSubmitEnabled(manager);
			}
		} catch (JSONException e1) {
			Toast.makeText(manager, "预约失败，可能是因为网络不稳定。请稍后再试！", Toast.LENGTH_SHORT).show();
			CRM_PrecalledBigClientManager.setSubmitEnabled(manager);
		}
	}
}
