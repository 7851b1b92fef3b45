/*
 * Callback interface that receives a JSONObject result through onResult.
 */
package com.mirovik.sdaccountkey.ui;

import org.json.JSONObject;

public interface JsonConsumer {
	public void onResult(JSONObject json);
}
