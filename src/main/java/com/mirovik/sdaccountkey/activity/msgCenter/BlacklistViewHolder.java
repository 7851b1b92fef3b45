/*
 * Holds the four views of one blacklist row, so BlacklistAdapter.getView can rebind a recycled row
 * without looking them up again. The holder is stored as the row's tag.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class BlacklistViewHolder
{

	final BlacklistAdapter adapter;
	Button actionButton;
	ImageView avatar;
	TextView descText;
	TextView nameText;

	BlacklistViewHolder(BlacklistAdapter blacklistadapter)
	{
		adapter = blacklistadapter;
	}
}
