/*
 * Callback receiving an integer tag and a boxed scroll-end flag.
 */
package com.mirovik.sdaccountkey.gask.widget;

public interface ScrollStateListener {
	public abstract void onScrollState(int tag,
			Boolean scroll_end);
}
