package com.mirovik.sdaccountkey.activity.common.contacts;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class ContactItemClickListener implements AdapterView.OnItemClickListener
{

	ContactItemClickListener(ContactFragment fragment)
	{
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView adapterView, View view, int pos, long id)
	{
		// Uses the same test as scroll listening: search rows come from the search adapter,
		// otherwise from the full list. Columns 3 and 4 are the name and number from PROJECTION.
		if (fragment.hasQueryText || fragment.isSearching)
		{
			Cursor cursor = fragment.searchAdapter.getCursorAt(pos);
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
}
