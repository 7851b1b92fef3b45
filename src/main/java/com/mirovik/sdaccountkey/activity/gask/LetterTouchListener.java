/*
 * Scrolls the contact list to the section of the letter touched on the side bar.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;

import com.mirovik.sdaccountkey.util.view.SideBarTow.OnTouchingLetterChangedListener;

final class LetterTouchListener implements OnTouchingLetterChangedListener {

	final SelectUsersFromGaskContactsActivity activity;

	LetterTouchListener(SelectUsersFromGaskContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTouchingLetterChanged(String s) {
		// Only the first character of the touched string is used; a result of -1 means no matching
		// section and leaves the list where it is.
		int pos = activity.adapter.getPositionForSection(s.charAt(0));

		Log.d(SelectUsersFromGaskContactsActivity.LOG_TAG, "onTouchingLetterChanged:" + pos);
		if (pos != -1)
			activity.listView.setSelection(pos);
	}

}
