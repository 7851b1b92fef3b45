package com.quararex.mcommon.util.selecttext;

/**
 * Receives the selected text as a CharSequence once a selection is made.
 */
public interface OnSelectListener {
	
	/**
	 * @param text selected text content
	 */
	public void onTextSelected(CharSequence text);
}
