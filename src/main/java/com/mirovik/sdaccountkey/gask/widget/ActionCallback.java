/*
 * Single no-argument callback that lets a caller hand over an action to run.
 */
package com.mirovik.sdaccountkey.gask.widget;

public interface ActionCallback {
	public void perform();
}
