/*
 * Callback interface with a single no-argument method, onSlideComplete.
 */
package com.mirovik.sdaccountkey.ui.view;

public interface SlideCompleteListener {

	public abstract void onSlideComplete();
}
