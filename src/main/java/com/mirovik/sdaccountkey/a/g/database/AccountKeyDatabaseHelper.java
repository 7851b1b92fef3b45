/*
 * Creates and upgrades the SQLite file sdaccountkey.db at schema version 11 through the
 * SQLiteOpenHelper callbacks. onCreate builds three tables: usermsg, tbl_account_record keyed by
 * snda_id, and tbl_key_value, which maps a text key to a text value. onUpgrade drops all three and
 * runs onCreate again, so a version change discards every stored row instead of migrating it.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AccountKeyDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = AccountKeyDatabaseHelper.class.getSimpleName();

	public AccountKeyDatabaseHelper(Context context) {
		super(context, "sdaccountkey.db", null, 11);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "onCreate");
		try {
			db.execSQL("create table usermsg ( id INTEGER PRIMARY KEY  " +
					",appid INTEGER " +
					",msgtype INTEGER " +
					",msgtitle text " +
					",msgabstract text " +
					",msgtitleimageuri text " +
					",msgcontent text " +
					",msgtime INTEGER " +
					",sequence INTEGER " +
					",isread INTEGER);"
			);

			// account record
			db.execSQL("CREATE TABLE tbl_account_record " +
					"(snda_id TEXT PRIMARY KEY  " +
					", display_name TEXT " +
					", has_security_device INTEGER " +
					", sort_num INTEGER);"
			);

			// key value
			db.execSQL("CREATE TABLE tbl_key_value " +
					"(col_key TEXT PRIMARY KEY  " +
					", col_val TEXT  " +
					");"
			);

		} catch (Exception e) {
			// Errors are only logged, so a failing statement skips the ones after it while the
			// helper still opens the database.
			Log.e(TAG, "Create DataBase error: ", e);
		}
		Log.d(TAG, " database created.");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int version, int version2) {
		Log.d(TAG, "onUpgrade");
		try {
			db.execSQL("DROP TABLE IF EXISTS usermsg;");
			db.execSQL("DROP TABLE IF EXISTS tbl_account_record;");
			db.execSQL("DROP TABLE IF EXISTS tbl_key_value;");
		} catch (Exception e) {
            Log.e(TAG, "Create DataBase error: ", e);
		}
		onCreate(db);
		Log.d(TAG, " database upgraded.");
	}
}
