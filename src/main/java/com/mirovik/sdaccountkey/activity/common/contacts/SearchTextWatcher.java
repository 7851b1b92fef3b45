/*
 * Runs a search on every edit of the search box. With a ContactSelectedActivity it passes the text
 * to filterContacts; with ContactFragment it filters the search adapter and updates hasQueryText,
 * the clear button and the scroll listener.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher
{

	SearchTextWatcher(ContactFragment fragment)
	{
		this.fragment = fragment;
		this.activity = null;
	}

	/** For ContactSelectedActivity: every edit filters its list. */
	SearchTextWatcher(ContactSelectedActivity activity)
	{
		this.fragment = null;
		this.activity = activity;
	}

	public final void afterTextChanged(Editable editable)
	{
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	public final void onTextChanged(CharSequence charSequence, int i, int j, int k)
	{
		if (activity != null)
		{
			// A null text is passed as an empty query.
			activity.filterContacts(charSequence == null ? "" : charSequence.toString());
			return;
		}
		if (charSequence != null) {
			String query = charSequence.toString();
			fragment.searchAdapter.applyFilter(query);
			// Any text, even a single space, counts as a query and keeps search mode when the
			// keyboard closes.
			if (charSequence.length() > 0) {
				fragment.hasQueryText = true;
                if(fragment.hasQueryText)
                	fragment.cbClearSearch.setVisibility(View.VISIBLE);
                else
                	fragment.cbClearSearch.setVisibility(View.GONE);
                fragment.updateScrollListener();
			} else {
				fragment.hasQueryText = false;
                if(fragment.hasQueryText)
                	fragment.cbClearSearch.setVisibility(View.VISIBLE);
                else
                	fragment.cbClearSearch.setVisibility(View.GONE);
                fragment.updateScrollListener();
			}
		}else
		{
			// Null text is treated like an empty box: the filter is cleared and the clear button
			// is hidden.
			fragment.searchAdapter.applyFilter("");
			fragment.hasQueryText = false;
            if(fragment.hasQueryText)
            	fragment.cbClearSearch.setVisibility(View.VISIBLE);
            else
            	fragment.cbClearSearch.setVisibility(View.GONE);
            fragment.updateScrollListener();
		}
	}

	final ContactFragment fragment;
	final ContactSelectedActivity activity;
}
