package com.nornetia.gameplus.chat.service.db;

import android.database.Cursor;

/**
 * A conversation row of TalkDao's summary queries (peer, unread count, latest message, its type
 * and time), read into a PrivateTalkUser.
 */
public class ChatInfo {
    public PrivateTalkUser info;

    public ChatInfo(Cursor cursor) {
        String userId = cursor.getString(0);
        info = new PrivateTalkUser(userId == null ? "" : userId, "", cursor.getString(4), "0", cursor.getInt(3),
                cursor.getString(2), cursor.getInt(1));
    }
}
