package com.nornetia.gameplus.chat.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Table access over the chat database "gchat.db". Subclasses name their table; orderBy may end
 * with a limit clause.
 */
public abstract class BaseDao {

    public abstract String getTable();

    protected SQLiteDatabase getDb(Context context) {
        return ChatDbHelper.get(context).getWritableDatabase();
    }

    public Cursor query(Context context, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return getDb(context).query(getTable(), columns, selection, selectionArgs, null, null, orderBy);
    }

    public Cursor rawQuery(Context context, String sql, String[] selectionArgs) {
        return getDb(context).rawQuery(sql, selectionArgs);
    }

    /** The first column of the first row as an int, or 0 when there is no row. */
    public int queryInt(Context context, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        Cursor cursor = query(context, columns, selection, selectionArgs, orderBy);
        try {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public long insert(Context context, ContentValues values) {
        return getDb(context).insert(getTable(), null, values);
    }

    public int update(Context context, ContentValues values, String whereClause, String[] whereArgs) {
        return getDb(context).update(getTable(), values, whereClause, whereArgs);
    }

    public int delete(Context context, String whereClause, String[] whereArgs) {
        return getDb(context).delete(getTable(), whereClause, whereArgs);
    }

    public void execSql(Context context, String sql) {
        getDb(context).execSQL(sql);
    }

    static class ChatDbHelper extends SQLiteOpenHelper {
        private static ChatDbHelper instance;

        static synchronized ChatDbHelper get(Context context) {
            if (instance == null) {
                instance = new ChatDbHelper(context.getApplicationContext());
            }
            return instance;
        }

        private ChatDbHelper(Context context) {
            super(context, "gchat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE talk (_id INTEGER PRIMARY KEY AUTOINCREMENT, talkid TEXT, seq INTEGER,"
                    + " appid INTEGER, areaid INTEGER, u_from TEXT, u_to TEXT, chatid TEXT, messagetype INTEGER,"
                    + " message TEXT, createtime TEXT, receivetime TEXT, readflag INTEGER, toUserInChat TEXT,"
                    + " topicUrl TEXT, extraInfo TEXT, failed INTEGER, audioreadflag INTEGER)");
            db.execSQL("CREATE INDEX talk_talkid ON talk (talkid)");
            db.execSQL("CREATE TABLE userinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, nickname TEXT,"
                    + " iconurl TEXT, userdata TEXT, lvl TEXT, md5 TEXT, isvirtual TEXT)");
            db.execSQL("CREATE TABLE privatetalkuser (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT,"
                    + " nickname TEXT, updatetime TEXT, lvl TEXT, messagetype INTEGER, message TEXT,"
                    + " unreadcount INTEGER)");
            db.execSQL("CREATE TABLE deleteflag (_id INTEGER PRIMARY KEY AUTOINCREMENT, flag TEXT)");
            db.execSQL("CREATE TABLE topicinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, topicurl TEXT,"
                    + " webheight INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
