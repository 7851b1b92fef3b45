/*
 * Creates and upgrades GaskMobile.db at schema version 1 with one table, tbl_gask_game_info, which
 * holds a text id as primary key, a name, a service number and a sort number. onUpgrade drops the
 * table and calls onCreate, so raising the version clears every stored game row.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class GaskDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = GaskDatabaseHelper.class.getSimpleName();

	public GaskDatabaseHelper(Context context) {
		super(context, "GaskMobile.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			db.execSQL("CREATE TABLE tbl_gask_game_info " +
					"(id TEXT PRIMARY KEY  " +
					", name TEXT  " +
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
			db.execSQL("DROP TABLE IF EXISTS tbl_gask_game_info;");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		onCreate(db);
		Log.d(TAG, "gask database upgraded.");
	}

}
