/*
 * Passes an upload result to TXZClipPictureActivity: the override casts the result object to
 * JSONObject and hands it, with the stored activity, to onOsImageUploaded.
 */
package com.mirovik.sdaccountkey.ui;

import org.json.JSONObject;

final class ClipResultCallback extends com.a.b.c {
	final TXZClipPictureActivity activity;

	ClipResultCallback(TXZClipPictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(String tag, Object result, com.a.b.d info) {
		JSONObject jsonObject = (JSONObject) result;
		TXZClipPictureActivity.onOsImageUploaded(activity, jsonObject);
	}
}
