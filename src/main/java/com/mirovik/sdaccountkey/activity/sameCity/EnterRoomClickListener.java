/*
 * Banner click handler: enters the recommended room stored on CityMainActivity, and enterRoom
 * checks whether that room is visible.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

final class EnterRoomClickListener implements View.OnClickListener {
	final CityMainActivity activity;
	
	EnterRoomClickListener(CityMainActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View arg0) {
		activity.enterRoom(activity.recommendRoom);
	}
}
