/*
 * Callback interface that receives a result of any type through onResult.
 */
package com.mirovik.sdaccountkey.ui;

public interface ObjectConsumer {
	public void onResult(Object json);
}
