/*
 * Loads the next friends page when the list reports it reached its end with scrollState 1.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

final class FriendsScrollEndListener implements PullToRefreshListView.OnScrollEndListener {
    final CityFriendsActivity activity;

    FriendsScrollEndListener(CityFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStatus(int scrollState, Boolean isScrollEnd) {
        if (isScrollEnd && scrollState == 1) {
            // Integer division picks the page: 25 friends with pageSize 10 gives 25/10 + 1 = 3.
            // pageSize must be non-zero or this throws ArithmeticException.
            int pageIndex = activity.friends.size() / activity.pageSize + 1;
            activity.loadFriends(pageIndex);
            Log.d(CityFriendsActivity.TAG, "isScrollEnd and load more");
        } else {
            Log.d(CityFriendsActivity.TAG, "isScrollEnd false");
        }
    }
}
