package com.mirovik.sdaccountkey.ui.view;

/**
 * Told by SlipButton when a drag changes its checked state (setChecked does not tell it).
 */
public interface OnSlipChangedListener {
	void onSlipChanged(boolean checked);
}
