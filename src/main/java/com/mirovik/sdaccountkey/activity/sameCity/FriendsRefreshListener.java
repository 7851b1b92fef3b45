/*
 * Pull-to-refresh action for the friends screen. It refreshes the online count for roomId and then
 * reloads page 0, which FriendsListCallback treats as replacing the list.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class FriendsRefreshListener implements ActionCallback {
    final CityFriendsActivity activity;

    FriendsRefreshListener(CityFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.updateLocalUserCount(activity.roomId);
        Log.d(CityFriendsActivity.TAG, "onRefresh");
        activity.loadFriends(0);
    }
}
