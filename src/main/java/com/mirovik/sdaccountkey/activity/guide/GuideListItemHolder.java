/*
 * Row holder whose type the list adapter checks before reusing a row.
 */
package com.mirovik.sdaccountkey.activity.guide;

public class GuideListItemHolder {

	final GuideListAdapter adapter;
	public int type;

	public GuideListItemHolder(GuideListAdapter adapter) {
		this.adapter = adapter;
	}

}
