/*
 * Ends the unbind request begun by SubmitClickListener: it hides the progress dialog, then passes
 * the error code and response text to showRetMsg.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

final class SubmitCallback implements JsonObjectCallback {
	
	final SubmitClickListener parent;

	SubmitCallback(SubmitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onJsonObject(int errorCode, String response, JSONObject jsonObject) {
		parent.activity.hideProgressDialog();
		parent.activity.showRetMsg(errorCode,response);
	}	
}
