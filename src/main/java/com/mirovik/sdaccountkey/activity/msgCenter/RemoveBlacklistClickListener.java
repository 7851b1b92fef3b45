/*
 * Starts removal of the row's entry when its button is tapped. The value sent as the number to
 * remove is the item's getPicUri, not the name key used for the avatar.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

import com.mirovik.sdaccountkey.data.contact.PartyInfo;

final class RemoveBlacklistClickListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		BlacklistAdapter.access$4000(adapter, item.getPicUri());
	}

	final BlacklistAdapter adapter;
	final PartyInfo item;

	RemoveBlacklistClickListener(BlacklistAdapter blacklistadapter, PartyInfo partyinfo)
	{
		adapter = blacklistadapter;
		item = partyinfo;
	}
}
