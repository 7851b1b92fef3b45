/*
 * Creates and upgrades KfMobile.db at schema version 8. onCreate adds tbl_crm_game_info, keyed by
 * a text id, and tbl_crmos, a list of rows with an autoincrement id. onUpgrade drops both and
 * calls onCreate, so any version change empties them.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CrmDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = CrmDatabaseHelper.class.getSimpleName();

	public CrmDatabaseHelper(Context context) {
		super(context, "KfMobile.db", null, 8);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			db.execSQL("CREATE TABLE tbl_crm_game_info " +
					"(id TEXT PRIMARY KEY  " +
					", name TEXT  " +
					", service INTEGER " +
					", sort_num INTEGER);");

			// AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so each new row
			// gets a larger id.
			db.execSQL("CREATE TABLE tbl_crmos " +
					"(id INTEGER PRIMARY KEY autoincrement " +
					", mgs_appid TEXT " +
					", msg_title TEXT " +
					", msg_type TEXT " +
					", msg_other TEXT " +
					", msg_img TEXT " +
					", msg_times TEXT);");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		Log.d(TAG, "log database created.");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int version, int version2) {
		try {
			db.execSQL("DROP TABLE IF EXISTS tbl_crm_game_info;");
			db.execSQL("DROP TABLE IF EXISTS tbl_crmos;");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		// onCreate runs even if a drop failed, and creating a table that still exists then fails
		// and is only logged.
		onCreate(db);
		Log.d(TAG, "log database upgraded.");
	}

}
