/*
 * AsyncTask that MessageLoader starts on a cache miss. With the flags the constructor sets,
 * cancelled false and fromCache true, doInBackground skips the FriendDao read. onPostExecute then
 * runs on the main thread and asks MsgCenterApi to search users by the nickname held in
 * requestKey, handing the listener to that call.
 */
package com.mirovik.sdaccountkey.data.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.database.FriendDao;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

final class UserListTask extends AsyncTask {

    final MessageLoader loader;

    private OnListLoadedListener listener = null;
    private List users = new ArrayList(0);
    private String serverUrl = "";
    private String requestKey = "";
    private Context context = null;

    UserListTask(final MessageLoader loader,
                 final Context context,
                 final OnListLoadedListener listener,
                 final String serverUrl) {
        super();
        this.loader = loader;
        // These assignments run after the field initializers declared below, so cancelled ends
        // false and fromCache true whatever values those declarations give.
        this.cancelled = false;
        this.fromCache = true;
        this.listener = listener;
        this.context = context;
        this.requestKey = serverUrl;
    }

    private boolean succeeded = false;
    private boolean cancelled = false;
    private boolean fromCache = false;

    @Override
    public final Object doInBackground(final Object[] params) {
        if (this.cancelled) {
            this.users = FriendDao.getAllFriendInfo();
            this.succeeded = true;
        }
        return null;
    }

    @Override
    public final void onPostExecute(final Object result) {
        // The branch that puts users into MemoryCache and calls the listener directly runs only
        // when cancelled is true and the listener is not null.
        if (this.cancelled && this.listener != null) {
            MemoryCache.put("txz_msg_find_user",
                    this.users,
                    1200000L);
            this.listener.onListLoaded(this.succeeded, this.users);
        } else if (this.fromCache) {
            Log.d(MessageLoader.TAG, "serverUrl: " + serverUrl);
            new MsgCenterApi(context).searchUserByNickname(requestKey, listener);
        }

    }

}
