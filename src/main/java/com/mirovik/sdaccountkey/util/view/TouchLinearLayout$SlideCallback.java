package com.mirovik.sdaccountkey.util.view;

/**
 * onOpen and onClose fire from init and from every toggle, after the margins are set.
 */
public interface TouchLinearLayout$SlideCallback {
	public void onOpen();

	public void onClose();
	
	public void before();
}
