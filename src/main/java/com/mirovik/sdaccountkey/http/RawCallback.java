/*
 * Receives a return code, a message, the unparsed response body and the response info.
 */
package com.mirovik.sdaccountkey.http;

public interface RawCallback {
	public abstract void onRawResult(int returnCode, String returnMessage, String rawResult, com.a.b.d info);
}
