/*
 * Holds a selected text range's start, end and content.
 */
package com.quararex.mcommon.util.selecttext;

public class SelectionInfo {
	public int mStart;
	public int mEnd;
	public String mSelectionContent;
}
