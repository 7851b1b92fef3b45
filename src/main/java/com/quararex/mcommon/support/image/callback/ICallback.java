/*
 * Generic one-method callback that hands a single value of type T to its receiver.
 */
package com.quararex.mcommon.support.image.callback;

public interface ICallback<T> {
	
	void callback(T t);
	
}
