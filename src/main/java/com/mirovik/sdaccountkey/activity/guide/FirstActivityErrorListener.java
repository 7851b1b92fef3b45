/*
 * Error callback for the first screen whose handler is empty, so any error passed to it is
 * ignored.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.net.ErrorCallback;

final class FirstActivityErrorListener implements ErrorCallback {

	final TXZFirstActivity activity;

	FirstActivityErrorListener(TXZFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(int reqid, String retjson) {

	}

}
