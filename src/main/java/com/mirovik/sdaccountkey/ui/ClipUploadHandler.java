/*
 * Casts the result to JSONObject and passes it, with the stored activity, to
 * TXZClipPictureActivity.onAvatarUploaded, without logging or reporting anything.
 */
package com.mirovik.sdaccountkey.ui;

import org.json.JSONObject;

final class ClipUploadHandler extends com.a.b.c {

	final TXZClipPictureActivity activity;

	ClipUploadHandler(TXZClipPictureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(String url, Object object, com.a.b.d info) {
		JSONObject json = (JSONObject) object;

		TXZClipPictureActivity.onAvatarUploaded(activity, json);
	}
}
