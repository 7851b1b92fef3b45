/*
 * Handles the verification-code check reply after closing the progress dialog. A failure shows the
 * server message, or a fallback text, in a toast and leaves the code dialog open for another try.
 * A success closes the dialog and calls bindAccount with the listener's nextStep.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.widget.Toast;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.StringUtils;

final class VerifyCodeCallback implements JsonObjectCallback {
	
	final VerifyCodeClickListener parent;

	VerifyCodeCallback(VerifyCodeClickListener verifycodeclicklistener) {
		parent = verifycodeclicklistener;
	}

	@Override
	public final void onJsonObjectResult(int resultCode, String resultMsg,
			JSONObject jsonResult) {
		parent.activity.hideProgressDialog();
		if (resultCode != 0) {
			if (StringUtils.isBlank(resultMsg))
				resultMsg = "验证码错误，请重新输入";
			Toast.makeText(parent.activity, resultMsg,
					Toast.LENGTH_SHORT).show();
		} else {
			parent.activity.hideDialog();
			parent.activity.bindAccount(parent.nextStep);
		}
	}
}
