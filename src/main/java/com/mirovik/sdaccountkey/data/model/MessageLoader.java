/*
 * Serves a user list for a nickname from MemoryCache when one is there, and otherwise starts a
 * UserListTask. Results reach an OnListLoadedListener.
 */
package com.mirovik.sdaccountkey.data.model;

import android.content.Context;
import android.util.Log;

import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.List;

/**
 * To load a list of user
 */
public class MessageLoader {

    static final String TAG = MessageLoader.class.getSimpleName();

    private String pendingKey = null;

    /**
     * The key is "txz_msg_find_user" followed by the nickname; a cached value that is not a List
     * fails the cast, is logged and is treated as absent.
     */
    private static List findCachedList(final String nickname) {
        final Object cacheValue = MemoryCache.get("txz_msg_find_user" + nickname);
        if (cacheValue != null) {
            try {
                return (List) cacheValue;
            } catch (final Exception e) {
                Log.e(TAG, TAG + " get  list from cache error: ", e);
            }
        }
        return null;
    }

    public final void load(final Context context, final OnListLoadedListener listener, final String nickname) {
        final List list = findCachedList(nickname);
        // An empty cached list counts as a miss and starts a task; on a hit with a null listener
        // nothing happens.
        if (list != null && !list.isEmpty()) {
            if (listener != null) {
                listener.onListLoaded(true, list);
            }
        } else {
            // The nickname goes into the task's serverUrl parameter, which the task stores as its
            // requestKey.
            new UserListTask(this, context, listener, nickname).execute(new String[0]);
        }
    }

}
