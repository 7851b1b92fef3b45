/*
 * Puts the online count for one id into the friends screen's action bar title, reading it from the
 * map the server returns.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.http.ObjectCallback;

import java.util.Map;

final class FriendsOnlineCountCallback implements ObjectCallback {
    final CityFriendsActivity activity;
    final int userId;

    FriendsOnlineCountCallback(CityFriendsActivity activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onObjectResult(int resultCode, String message, Object object) {
        // object must be a non-null Map when resultCode is 0, since size() is called on it. The
        // int userId is boxed to Integer for containsKey and get, so the keys must be Integer to
        // match.
        Map<Integer, Integer> mapObj = (Map<Integer, Integer>) object;
        if (resultCode == 0 && mapObj.size() > 0
                && mapObj.containsKey(userId)) {
            int count = mapObj.get(userId);
            Log.d(CityFriendsActivity.TAG, "updateCountLocalUser online_count:" + count);
            activity.initTitleOfActionBar("同城G友("+count+")");
        } else {
            Log.w(CityFriendsActivity.TAG, "updateCountLocalUser false");
        }
    }
}
