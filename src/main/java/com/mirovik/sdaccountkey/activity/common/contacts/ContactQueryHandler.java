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
	}

	/**
	 * Token 1 is the phone query. Its cursor goes into a new list adapter that the list and the
	 * slide bar share, and the loading view is hidden.
	 */
	protected final void onQueryComplete(int token, Object cookie, Cursor cursor)
	{
		if (token == 1)
		{
			fragment.loadingView.setVisibility(View.GONE);
			fragment.contactAdapter = new ContactListAdapter(fragment.getActivity(), cursor, fragment.slideBar,
					fragment.photoLoader);
			fragment.listView.setAdapter(fragment.contactAdapter);
			fragment.slideBar.setAdapter(fragment.contactAdapter);
		}
	}

	final ContactFragment fragment;
}
