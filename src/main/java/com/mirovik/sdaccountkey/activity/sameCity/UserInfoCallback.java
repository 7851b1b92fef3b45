/*
 * Handles the answer to checkConnection after a location fix. When a user comes back, its id is
 * sent with the activity's current coordinates through the same LocalUserClient's updateUserGps.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.nearby.LocalUserClient;
import com.mirovik.sdaccountkey.gask.model.UserInfo;

final class UserInfoCallback implements ObjectCallback {
	final CityMainActivity activity;
	final LocalUserClient loader;

	UserInfoCallback(CityMainActivity a, LocalUserClient c) {
		activity = a;
		loader = c;
	}

	@Override
	public final void onObjectResult(int code, String message, Object u) {
		UserInfo userinfo = (UserInfo) u;
		// The code and message play no part; a null result sends nothing.
		if (userinfo != null) {
			loader.updateUserGps(Long.valueOf(userinfo.getUserId()), activity.longitude, activity.latitude);
		}
	}
}
