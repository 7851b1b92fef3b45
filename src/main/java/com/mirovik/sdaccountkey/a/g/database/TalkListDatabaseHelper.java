/*
 * Creates and upgrades MsgTalkList.db at schema version 2 with tbl_talk_list_info, one row per
 * userPhone. Each row holds a nickname, avatar URL, last message id and text, last update time and
 * unread count. onUpgrade drops the table and rebuilds it through onCreate, so conversation
 * summaries are lost when the version changes.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class TalkListDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = TalkListDatabaseHelper.class.getSimpleName();
	
	public TalkListDatabaseHelper(Context context) {
		super(context, "MsgTalkList.db", null, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			db.execSQL("CREATE TABLE tbl_talk_list_info " +
					"(userPhone TEXT PRIMARY KEY  " +
					", userNickName TEXT  " +
					", headImageURL TEXT  " +
					", lastObjId TEXT  " +
					", lastMessage TEXT  " +
					", lastUpdateTime INTEGER " +
					", newMessageNum INTEGER);");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		Log.d(TAG, "log database created.");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int version, int version2) {
		try {
			db.execSQL("DROP TABLE IF EXISTS tbl_talk_list_info;");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		onCreate(db);
		Log.d(TAG, "MsgTalkList database upgraded.");
	}

}
