/*
 * Creates and upgrades TxzMsgFriend.db at schema version 4 with tbl_msg_friend, one row per text
 * id holding a name, icon, service and sort number. On a version change onUpgrade drops the table
 * and calls onCreate, so stored entries are discarded. A failed drop is only logged, and the
 * create that follows runs anyway.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MsgFriendDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = MsgFriendDatabaseHelper.class.getSimpleName();
	
	public MsgFriendDatabaseHelper(Context context) {
		super(context, "TxzMsgFriend.db", null, 4);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "onCreate");
		try {
			db.execSQL("CREATE TABLE tbl_msg_friend " +
					"( id TEXT PRIMARY KEY  " +
					", name TEXT  " +
					", icon TEXT  " +
					", service INTEGER " +
					", sort_num INTEGER);");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		Log.d(TAG, "log database created.");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int version, int version2) {
		try {
			db.execSQL("DROP TABLE IF EXISTS tbl_msg_friend;");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		onCreate(db);
		Log.d(TAG, " database upgraded.");
	}

}
