package com.nornetia.gameplus.chat.service.db;

import android.content.ContentValues;
import android.content.Context;

/**
 * Flags such as "to:&lt;userId&gt;" marking a conversation the user deleted (table deleteflag).
 */
public class DeleteFlagDao extends BaseDao {
    private static DeleteFlagDao instance = new DeleteFlagDao();

    public static DeleteFlagDao getInstance() {
        return instance;
    }

    @Override
    public String getTable() {
        return "deleteflag";
    }

    public boolean hasDeleteFlag(Context context, String flag) {
        return queryInt(context, new String[]{"count(1)"}, "flag = ?", new String[]{flag}, "") > 0;
    }

    public void saveDeleteFlag(Context context, String flag) {
        if (!hasDeleteFlag(context, flag)) {
            ContentValues values = new ContentValues();
            values.put("flag", flag);
            insert(context, values);
        }
    }

    public void removeDeleteFlag(Context context, String flag) {
        delete(context, "flag = ?", new String[]{flag});
    }
}
