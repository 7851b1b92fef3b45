/*
 * Receives the home screen's room results. The room list becomes maps in the activity's rooms
 * list, and the recommended room is passed to initRecommendRoom.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.data.contact.NoticeInfo;
import com.mirovik.sdaccountkey.nearby.ChatRoomsListener;

import java.util.HashMap;
import java.util.List;

final class RoomsResultListener implements ChatRoomsListener {
	final CityMainActivity activity;

	RoomsResultListener(CityMainActivity a) {
		activity = a;
	}

	@Override
	public final void onRoomList(int code, String message, List data) {
		Log.d(CityMainActivity.TAG, "getrooms");
		// The dialog is hidden on both success and failure. A nonzero code only logs, leaving the
		// views and the list as they were.
		activity.hideProgressDialog();
		if (code != 0) {
			Log.w(CityMainActivity.TAG, "requery no SUCCESS, resultCode:" + code + ",resultMsg:" + message);
		} else {
			activity.scrollView.setVisibility(View.VISIBLE);
			activity.roomsLayout.setVisibility(View.VISIBLE);
			// The list is cleared and refilled in place, because the adapter and the click
			// listener hold this same list.
			activity.rooms.clear();

			List<NoticeInfo> items = data;
			for (NoticeInfo room : items) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("id", room.getType());
				map.put("name", room.getTitle());
				// count is display text, so 12 becomes "12人", while count_int keeps just "12".
				map.put("count", String.valueOf(room.getCount()) + "人");
				map.put("count_int", String.valueOf(room.getCount()));
				map.put("pic", room.getUrl());
				map.put("smallPic", room.getText());
				map.put("roomModel", room);
				activity.rooms.add(map);
			}

			activity.roomAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onRecommendedRoom(NoticeInfo room) {
		activity.initRecommendRoom(room);
	}
}
