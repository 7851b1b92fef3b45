/*
 * Grid click handler: finds the clicked room's map in CityMainActivity.rooms by position and
 * enters the NoticeInfo stored under "roomModel".
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.contact.NoticeInfo;

import java.util.HashMap;

final class RoomItemClickListener implements AdapterView.OnItemClickListener {
	final CityMainActivity activity;

	RoomItemClickListener(CityMainActivity a) {
		activity = a;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		Log.d(CityMainActivity.TAG, "position:" + i + ",id:" + l);

		// The position can index rooms directly because the grid's adapter is built over that same
		// list.
		HashMap tmpHashMap = (HashMap) activity.rooms.get(i);
		Log.d(CityMainActivity.TAG, "tmpHashMap name:" + tmpHashMap.get("name"));

		activity.enterRoom((NoticeInfo) tmpHashMap.get("roomModel"));
	}

}
