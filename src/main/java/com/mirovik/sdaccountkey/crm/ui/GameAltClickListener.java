/*
 * Handles a tap on the game list by sending the tapped row back to the calling screen and closing
 * this one. The adapter's label for that position goes in as "id", and the item's name goes in as
 * "name", under result code 993.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.contact.UserInfo;

final class GameAltClickListener implements AdapterView.OnItemClickListener {
	final GameAltCallback callback;

	GameAltClickListener(GameAltCallback paramGameAltCallback) {
		callback = paramGameAltCallback;
	}

	public final void onItemClick(AdapterView paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		Intent localIntent = new Intent();
		localIntent.setClass(callback.gameList, CRM_VIP_Package.class);
		localIntent.putExtra("id",
				callback.gameList.countryAdapter.getLabel(paramInt));
		localIntent.putExtra("name",
				((UserInfo) callback.gameList.countryAdapter.getItem(paramInt))
						.getName());
		// The result is set before finish so the caller receives it along with the extras.
		callback.gameList.setResult(993, localIntent);
		callback.gameList.finish();
	}
}
