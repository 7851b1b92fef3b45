/*
 * Casts the second argument of the overridden a to JSONObject and hands it to
 * TXZFeedBack.onFeedBackResult. Any other value type throws ClassCastException.
 */
package com.mirovik.sdaccountkey.ui.setting;

import org.json.JSONObject;

final class FeedBackCallback extends com.a.b.c{
	
	final TXZFeedBack feedBack;
	
	FeedBackCallback(TXZFeedBack txzFeedBack) {
		feedBack = txzFeedBack;
	}
	

	@Override
	public final void a(String url, Object jsonObject, com.a.b.d responseInfo) {
		JSONObject result = (JSONObject)jsonObject;
		feedBack.onFeedBackResult(result);
	}
}
