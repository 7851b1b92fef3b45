/*
 * Turns keyboard shown and hidden reports into ContactFragment's search mode: shown enters it, and
 * hidden leaves it unless there is query text.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.view.View;

final class FragmentKeyboardListener implements OnStateChangeListener
{

	FragmentKeyboardListener(ContactFragment fragment)
	{
		this.fragment = fragment;
	}

	public final void onStateChanged(boolean flag)
	{
		if (flag)
		{
			if (fragment.slideBar != null && fragment.listView != null && fragment.editText != null)
			{
				// The layout reports on every measure, so this guard makes entering search mode
				// happen once per keyboard show.
				if (!fragment.isSearching)
				{
					fragment.isSearching = true;
					fragment.slideBar.setVisibility(View.GONE);
					((ContactSelectActivity) fragment.getActivity()).hideTabGroup();
					fragment.listView.setAdapter(fragment.searchAdapter);
					fragment.editText.requestFocus();
				}
			}
		} else if (!fragment.hasQueryText)
			fragment.exitSearchMode();
		fragment.updateScrollListener();
	}

	final ContactFragment fragment;
}
