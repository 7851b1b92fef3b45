package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

/** The key service's requests of the main screen: the password-change sync and the announcement. */
public class AccountRepository extends SyncRequest {
    static final String ANNOUNCEMENT_URL = "http://service.example/fk/key/announcement";

    public AccountRepository(Context context) {
        super(context);
    }

    /** The current announcement (data: id, title, content, imgUrl, beginTime, endTime, type, accountType, linkUrl). */
    public void request(JsonObjectCallback callback) {
        getJsonObject(ANNOUNCEMENT_URL, 937, null, callback);
    }
}
