package com.mirovik.sdaccountkey.business.me.message.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the subscription message database with its one table, subscribe: one row per group,
 * keyed by subscribeId, the messages held as a serialized blob.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "subscribe.db";
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists subscribe (_id integer primary key autoincrement, type integer, subscribeId text, listData blob, unreadCount integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
