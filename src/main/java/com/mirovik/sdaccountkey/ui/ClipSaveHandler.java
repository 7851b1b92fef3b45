/*
 * Casts the result to JSONObject and passes it, with the stored activity, to
 * TXZClipPictureActivity.onBackgroundUploaded; any other result type throws ClassCastException.
 */
package com.mirovik.sdaccountkey.ui;

import org.json.JSONObject;

final class ClipSaveHandler extends com.a.b.c {

	final TXZClipPictureActivity activity;

	ClipSaveHandler(TXZClipPictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(String url, Object object, com.a.b.d info) {
		JSONObject json = (JSONObject) object;
		
		TXZClipPictureActivity.onBackgroundUploaded(activity, json);
	}
}
