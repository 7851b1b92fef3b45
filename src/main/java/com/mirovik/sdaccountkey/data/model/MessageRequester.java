/*
 * Static entry point that logs, then asks a MsgCenterApi built on the given context to query
 * friend messages with arguments 0 and 100, passing the listener through for the result.
 */
package com.mirovik.sdaccountkey.data.model;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.api.account.MsgCenterApi;

public class MessageRequester {

    private static final String TAG = MessageRequester.class.getSimpleName();

    private String pendingKey = null;

    public static void request(Context context, ListResultListener listener) {
        Log.d(TAG, "request");
        new MsgCenterApi(context).queryFriendMessages(0, 100, listener);
    }

}
