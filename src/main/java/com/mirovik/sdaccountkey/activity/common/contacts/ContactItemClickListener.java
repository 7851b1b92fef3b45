/*
 * Handles taps on a contact row and returns that contact's name and number to the activity that
 * started the picker. One constructor serves ContactFragment and the other
 * ContactSelectedActivity, and the non-null reference chooses the path taken.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class ContactItemClickListener implements AdapterView.OnItemClickListener
{

	ContactItemClickListener(ContactFragment fragment)
	{
		this.fragment = fragment;
		this.activity = null;
	}

	/** For ContactSelectedActivity: the picked row's name and number go back to the caller. */
	ContactItemClickListener(ContactSelectedActivity activity)
	{
		this.fragment = null;
		this.activity = activity;
	}

	public final void onItemClick(AdapterView adapterView, View view, int pos, long id)
	{
		// The activity path reads a ContactItem from the activity's adapter and sets the result
		// itself, without the number clean-up in ContactSelectActivity.setResultContact.
		if (activity != null)
		{
			ContactItem item = (ContactItem) activity.adapter.getItem(pos);
			activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent()
					.putExtra("display_name", item.getDisplayName()).putExtra("phone_num", item.getPhoneNum()));
			activity.finish();
			return;
		}
		// While searching or holding a query the list shows searchAdapter, so the position is
		// resolved against that cursor and not the full contact cursor.
		if (fragment.hasQueryText || fragment.isSearching)
		{
			Cursor cursor = fragment.searchAdapter.getCursorAt(pos);
			// Index 3 is the display name and 4 the number, in the order of
			// ContactFragment.PROJECTION.
			String displayName = cursor.getString(3);
			String phoneNum = cursor.getString(4);
			((ContactSelectActivity) fragment.getActivity()).setResultContact(displayName, phoneNum);
		} else
		{
			Cursor cursor = fragment.contactAdapter.cursorAt(pos);
			String displayName = cursor.getString(3);
			String phoneNum = cursor.getString(4);
			((ContactSelectActivity) fragment.getActivity()).setResultContact(displayName, phoneNum);
		}
	}

	final ContactFragment fragment;
	final ContactSelectedActivity activity;
}
