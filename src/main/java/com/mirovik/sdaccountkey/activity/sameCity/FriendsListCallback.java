/*
 * Merges one page of friends from the server into CityFriendsActivity.friends, then records
 * whether more pages follow and refreshes the adapter. The user's own record is taken out of the
 * page and put at the front of friends. Page 0 clears the current contents first.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.LocationRecord;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.Iterator;
import java.util.List;

final class FriendsListCallback implements ListCallback {
    final CityFriendsActivity activity;
    final int pageIndex;

    FriendsListCallback(CityFriendsActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onListResult(int resultCode, String message, List listObj) {
        List list = listObj;
        Log.d(CityFriendsActivity.TAG, "getFriends");
        // Non-zero results change no entries; the indicators are hidden either way.
        if (resultCode == 0) {
            // A null or empty page leaves friends untouched, even when it is page 0.
            if (list != null && list.size() > 0) {
                if (pageIndex == 0) {
                    activity.friends.clear();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    LocationRecord model = (LocationRecord) it.next();
                    // Removing through the iterator moves the user's record from the received list
                    // to index 0 of friends, so the addAll below does not add it a second time.
                    if (activity.currUserId == model.getId()) {
                        activity.friends.add(0, model);
                        it.remove();
                    }
                }
                activity.friends.addAll(list);
            }
            // A short page ends paging. With pageSize 20, a page of 12 sets loading to true and
            // the tag to 3, while a full page of 20 sets the tag to 1.
            if (list == null || list.size() < activity.pageSize) {
                activity.loading = true;
                activity.listView.setTag(3);
                Log.d(CityFriendsActivity.TAG, "mIsEndPage is true");
            } else {
                activity.listView.setTag(1);
            }
            Log.d(CityFriendsActivity.TAG, "currList size:" + (list == null ? 0 : list.size())
                    + ",mListArray size:" + activity.friends.size());
            activity.friendsAdapter.notifyDataSetChanged();
        }
        activity.hideProgressDialog();
        activity.listView.onRefreshComplete();
        activity.listView.hideLoadMore();
    }
}
