/*
 * Handles a message whose obj is an Integer section index, maps it to a list position through the
 * activity's sectionPositions and scrolls the list there.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SelectionHandler extends Handler {
	final TXZSelectCountryActivity activity;

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The index must be within sectionPositions, which CountryListTask fills.
		int index = ((Integer) msg.obj).intValue();
		Log.d(TXZSelectCountryActivity.TAG, (new StringBuilder("index selection [")).append(index).append("]").toString());
		int pos = activity.sectionPositions[index];
		Log.d(TXZSelectCountryActivity.TAG, (new StringBuilder("pinned list selection [")).append(pos).append("]").toString());
		activity.listView.setSelection(pos);
	}

	SelectionHandler(TXZSelectCountryActivity activity) {
		super();
		this.activity = activity;
	}
}
