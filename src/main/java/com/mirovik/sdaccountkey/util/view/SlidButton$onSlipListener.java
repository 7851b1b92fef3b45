package com.mirovik.sdaccountkey.util.view;

/**
 * Called on each release that lands right of the midline.
 */
public interface SlidButton$onSlipListener {
	public void open();
}
