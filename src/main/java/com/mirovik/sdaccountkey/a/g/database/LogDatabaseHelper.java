/*
 * Creates and upgrades log.db at schema version 2, which holds tbl_log. Its rows have an
 * autoincrement id, a tag, a time stored as text, the content and an upload attempt count.
 * onUpgrade drops tbl_log and rebuilds it through onCreate, so queued log rows are lost on a
 * version change.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class LogDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = LogDatabaseHelper.class.getSimpleName();

	public LogDatabaseHelper(Context context) {
		super(context, "log.db", null, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "log database onCreate");
		try {
			db.execSQL(
					"CREATE TABLE tbl_log " +
					"(id INTEGER PRIMARY KEY autoincrement " +
					", log_tag TEXT " +
					", log_time TEXT " +
					", log_content TEXT " +
					", try_upload_times INTEGER);"
			);
		} catch (Exception e) {
            Log.e(TAG, "Create DataBase error: ", e);
		}
		Log.d(TAG, "log database created.");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int version, int version2) {
		Log.d(TAG, "log database upgraded.");
		try {
			db.execSQL("DROP TABLE IF EXISTS tbl_log;");
		} catch (Exception e) {
            Log.e(TAG, "drop DataBase error: ", e);
		}
		onCreate(db);
		Log.d(TAG, "log database upgraded.");
	}
}
