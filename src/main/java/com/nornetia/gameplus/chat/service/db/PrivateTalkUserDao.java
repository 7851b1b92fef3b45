package com.nornetia.gameplus.chat.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.nornetia.gameplus.chat.util.TimeUtils;

import java.util.ArrayList;

/**
 * The private conversation list (table privatetalkuser), one row per peer.
 */
public class PrivateTalkUserDao extends BaseDao {
    private static PrivateTalkUserDao instance = new PrivateTalkUserDao();

    public static PrivateTalkUserDao getInstance() {
        return instance;
    }

    @Override
    public String getTable() {
        return "privatetalkuser";
    }

    public boolean checkExist(Context context, String userId) {
        return queryInt(context, new String[]{"count(1)"}, "userid = ?", new String[]{userId}, "") > 0;
    }

    /** Inserts the peer's entry or replaces its values. */
    public void updateUserId(Context context, PrivateTalkUser user) {
        ContentValues values = new ContentValues();
        values.put("nickname", user.nickName);
        values.put("updatetime", user.updateTime);
        values.put("lvl", user.lvl);
        values.put("messagetype", user.messageType);
        values.put("message", user.message);
        values.put("unreadcount", user.unreadCount);
        if (checkExist(context, user.userId)) {
            update(context, values, "userid = ?", new String[]{user.userId});
        } else {
            values.put("userid", user.userId);
            insert(context, values);
        }
    }

    /** All entries, newest first, with updateTime shifted by timeOffset. */
    public ArrayList<PrivateTalkUser> queryUserIds(Context context, long timeOffset) {
        ArrayList<PrivateTalkUser> list = new ArrayList<>();
        Cursor cursor = query(context, new String[]{"userid", "nickname", "updatetime", "lvl", "messagetype", "message",
                "unreadcount"}, null, null, "updatetime desc");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(new PrivateTalkUser(cursor.getString(0), cursor.getString(1),
                        TimeUtils.converOffsetTime(cursor.getString(2), timeOffset), cursor.getString(3),
                        cursor.getInt(4), cursor.getString(5), cursor.getInt(6)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
