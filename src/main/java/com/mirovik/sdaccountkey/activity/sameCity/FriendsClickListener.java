/*
 * Opens the friends list for the current chat room. It copies the room id, online count, name,
 * coordinates and user id from CityChatActivity into extras under the keys CityFriendsActivity
 * reads.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Intent;
import android.view.View;

final class FriendsClickListener implements View.OnClickListener {
	final CityChatActivity activity;

	FriendsClickListener(CityChatActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, CityFriendsActivity.class);
		intent.putExtra("id", activity.roomId);
		intent.putExtra("count", activity.onlineCount);
		intent.putExtra("name", activity.roomName);
		intent.putExtra("longitude", activity.longitude);
		intent.putExtra("latitude", activity.latitude);
		intent.putExtra("currUserId", activity.currUserId);
		activity.startActivity(intent);
	}
}
