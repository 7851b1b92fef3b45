package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final MessageDetail detail;
	
	ItemClickListener(MessageDetail mounter){
		detail = mounter;
	}
	
	/**
	 * Focus is cleared on every tap.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int index, long rowId) {
		detail.msgEditText.clearFocus();
	}
}
