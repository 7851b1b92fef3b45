package com.mirovik.sdaccountkey.api.verify;

/**
 * Outcome of an account check: 0 means success, otherwise the error code and its message.
 */
public interface ActionCallback {
	void onResult(int resultCode, String resultMsg, String key);
}
