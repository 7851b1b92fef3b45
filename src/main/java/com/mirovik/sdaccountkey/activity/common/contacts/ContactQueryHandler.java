/*
 * Receives the result of the contact query started with token 1 and hands it to whichever screen
 * started it. For ContactSelectedActivity it copies the rows into ContactItems and closes the
 * cursor; for ContactFragment it passes the open cursor to a new ContactListAdapter.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.view.View;

final class ContactQueryHandler extends AsyncQueryHandler
{

	public ContactQueryHandler(ContactFragment _fragment, ContentResolver cr)
	{
		super(cr);
		fragment = _fragment;
		activity = null;
	}

	/** For ContactSelectedActivity: the rows become its contact list, each with its section letter. */
	public ContactQueryHandler(ContactSelectedActivity _activity, ContentResolver cr)
	{
		super(cr);
		fragment = null;
		activity = _activity;
	}

	protected final void onQueryComplete(int token, Object cookie, Cursor cursor)
	{
		if (token == 1 && activity != null)
		{
			java.util.ArrayList list = new java.util.ArrayList();
			// A null cursor leaves an empty list, and rows with a blank or whitespace-only name
			// are skipped.
			while (cursor != null && cursor.moveToNext())
			{
				String name = cursor.getString(3);
				if (name != null && name.trim().length() > 0)
					list.add(new ContactItem(name, cursor.getString(4), activity.getSectionLetter(name)));
			}
			if (cursor != null)
				cursor.close();
			activity.contacts = list;
			activity.adapter = new ContactAdapter(activity, list);
			activity.listView.setAdapter(activity.adapter);
		}
		else if (token == 1)
		{
			// The cursor is not closed here because the new list adapter reads from it.
			fragment.loadingView.setVisibility(View.GONE);
			fragment.contactAdapter = new ContactListAdapter(fragment.getActivity(), cursor, fragment.slideBar,
					fragment.photoLoader);
			fragment.listView.setAdapter(fragment.contactAdapter);
			fragment.slideBar.setAdapter(fragment.contactAdapter);
		}
	}

	final ContactFragment fragment;
	final ContactSelectedActivity activity;
}
