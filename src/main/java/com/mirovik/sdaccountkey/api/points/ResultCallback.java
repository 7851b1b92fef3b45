/*
 * Base callback for RequestDispatcher; its subtype decides which reply path dispatch uses.
 */
package com.mirovik.sdaccountkey.api.points;

public interface ResultCallback {
	void onResult(Object result);
}
