/*
 * Sets CityChatActivity's action bar title to the room name plus the online count for userId, read
 * from a map the server returns.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.http.ObjectCallback;

import java.util.Map;

final class OnlineCountCallback implements ObjectCallback {
    final CityChatActivity activity;
    final int userId;

    OnlineCountCallback(CityChatActivity activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onObjectResult(int resultCode, String message, Object map) {
        // map must be a non-null Map when resultCode is 0, since size() is called on it. The int
        // userId is boxed to Integer for containsKey and get, so only Integer keys can match.
        Map<Integer, Integer> mapObj = (Map<Integer, Integer>) map;
        if (resultCode == 0 && mapObj.size() > 0
                && mapObj.containsKey(userId)) {
            int count = mapObj.get(userId);
            Log.d(CityChatActivity.TAG, "updateCountLocalUser online_count:"
                    + count);
            activity.initTitleOfActionBar("同城-" + activity.roomName + "\n在线人数:" + count);
        } else {
            Log.w(CityChatActivity.TAG, "updateCountLocalUser false");
        }
    }
}
