/*
 * Handles a user search reply that arrives as a JSON array. On success it parses the users, caches
 * them and hands them to the listener; on failure it hands over an empty list instead. Nonzero
 * codes other than -1 also show a failure toast that carries the code.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.http.JsonArrayCallback;
import com.mirovik.sdaccountkey.data.model.OnListLoadedListener;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class FindUserCallback implements JsonArrayCallback {
    final MsgCenterApi owner;
    final String tag;
    final OnListLoadedListener callback;

    FindUserCallback(MsgCenterApi owner, String tag, OnListLoadedListener callback) {
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onJsonArrayResult(int return_code, String return_msg, JSONArray jsonArray) {
        // a return code of -1 shows no toast and is still reported as successful
        boolean isSuccessful = true;
        Log.d(this.tag, "jsonObject\u3000rtn:" + jsonArray);
        try {
            if(return_code != 0) {
                Log.w(this.tag, "return_code :" + return_code);
                if(-1 != return_code) {
                    GaskNavigator.showToast(this.owner.context, "获取信息失败,请检查网络. 错误码：" + return_code);
                    isSuccessful = false;
                }
                if(this.callback != null) {
                    // Failure paths give the listener an empty list of capacity 0 rather than
                    // null.
                    this.callback.onListLoaded(isSuccessful, new ArrayList(0));
                }
            }
            else {
                new ContactItem();
                List msgs = MsgCenterApi.parseUserList(jsonArray);
                // The parsed list is cached under a fixed key for 1200000 ms, which is 20 minutes,
                // before the listener is told.
                MemoryCache.put("txz_msg_find_user", msgs, 1200000L);
                this.callback.onListLoaded(true, msgs);
            }
        }
        catch(Exception e) {
            if(this.callback != null) {
                this.callback.onListLoaded(false, new ArrayList(0));
            }

            e.printStackTrace();
        }
    }
}
