/*
 * Anything that takes a data item of type T through bind.
 */
package com.quararex.mcommon.xwidget;

public interface Bindable<T> {
	void bind(T data);
}
