/*
 * Result handler for DynamicPrefixRequest that hides the controller's progress popup and reports
 * the outcome to the handler passed to refreshPassword.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.util.view.DialogUtil;

import org.json.JSONObject;

final class PasswordRefreshCallback implements JsonObjectCallback {
	final DynamicKeyController controller;
	final Handler handler;

	PasswordRefreshCallback(DynamicKeyController controller, Handler handler) {
		this.controller = controller;
		this.handler = handler;

	}

	@Override
	public final void onJsonObjectResult(int paramInt1, String paramString,
			JSONObject paramJSONObject) {

		try {
			if (controller.progressPopup != null) {
				DialogUtil.hideDialogNow(controller.progressPopup);
			}

			// A null JSON object counts as failure: message 4 carries paramInt1 in arg1 and
			// paramString in obj. Any non-null object sends empty message 2.
			if (paramJSONObject == null) {
				Message msg = handler.obtainMessage(4);
				msg.arg1 = paramInt1;
				msg.obj = paramString;
				msg.sendToTarget();
			} else {
				handler.sendEmptyMessage(2);
			}

		} catch (Exception e) {
			if (controller.progressPopup != null) {
				DialogUtil.hideDialogNow(controller.progressPopup);
			}
			e.printStackTrace();
		}
	}

}
