package com.mirovik.sdaccountkey.data;

import android.content.Context;
import android.content.SharedPreferences;

/** The ids of the Ak message centre's messages the server has marked read (kept on the device). */
public class MessageDao {
    private final SharedPreferences prefs;

    public MessageDao(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ak_msg_read", Context.MODE_PRIVATE);
    }

    public void markRead(String id) {
        prefs.edit().putBoolean(id, true).commit();
    }

    public boolean isRead(String id) {
        return prefs.getBoolean(id, false);
    }
}
