package com.nornetia.gameplus.chat.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * The topic page (url and height) shown above a private chat, per peer (table topicinfo).
 */
public class TopicInfoDao extends BaseDao {
    private static TopicInfoDao instance = new TopicInfoDao();

    public static TopicInfoDao getInstance() {
        return instance;
    }

    @Override
    public String getTable() {
        return "topicinfo";
    }

    /** The peer's topic, or null when none is stored. */
    public TopicInfo getTopicInfo(Context context, String userId) {
        Cursor cursor = query(context, TopicInfo.queryFields, "userid = ?", new String[]{userId}, "");
        try {
            return cursor != null && cursor.moveToFirst() ? new TopicInfo(cursor) : null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public void saveTopicInfo(Context context, String userId, String topicUrl, int webHeight) {
        ContentValues values = new ContentValues();
        values.put("topicurl", topicUrl);
        values.put("webheight", webHeight);
        if (update(context, values, "userid = ?", new String[]{userId}) == 0) {
            values.put("userid", userId);
            insert(context, values);
        }
    }
}
