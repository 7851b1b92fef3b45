/*
 * Creates and upgrades plugin.db at schema version 12 with five tables: download progress per
 * package, plugin entries keyed by plugin_key, two single-column pid sets for installed and
 * install-history plugins, and phone game entries also keyed by plugin_key. onUpgrade drops all
 * five and calls onCreate, so every version change resets plugin state instead of migrating it.
 */
package com.mirovik.sdaccountkey.a.g.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class PluginDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = PluginDatabaseHelper.class.getSimpleName();

	public PluginDatabaseHelper(Context context) {
		// Raising 12 makes SQLiteOpenHelper call onUpgrade the next time an existing file is
		// opened, which wipes all five tables.
		super(context, "plugin.db", null, 12);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "onCreate");
		// All five CREATE statements share one try block, so an error in one skips every table
		// after it and is only logged.
		try {
			// plugin download info
			db.execSQL("CREATE TABLE tbl_plugin_download_info "
					+ "(packageName TEXT  " + ", version TEXT  "
					+ ", fileSize INTEGER " + ", downloadedSize INTEGER "
					+ ", lastUpdTime TEXT);");

			// all plugin info
			db.execSQL("CREATE TABLE tbl_plugin_info "
					+ "(plugin_key TEXT PRIMARY KEY  " + ", pid INTEGER  "
					+ ", displayName TEXT  " + ", packageName TEXT "
					+ ", iconUrl TEXT " + ", packageUrl TEXT " + ", desc TEXT "
					+ ", version TEXT " + ", downloadCount INTEGER "
					+ ", updateType INTEGER " + ", type INTEGER "
					+ ", size TEXT " + ", accountType INTEGER "
					+ ", sortNum INTEGER " + ", installFlag INTEGER "
					+ ", belongType INTEGER " + ", developer TEXT);");

			// installed plugin info
			db.execSQL("CREATE TABLE tbl_plugin_installed_info "
					+ "(pid INTEGER PRIMARY KEY );");
			// installed plugin history info
			db.execSQL("CREATE TABLE tbl_plugin_installed_history "
					+ "(pid INTEGER PRIMARY KEY );");

			// phone game plugin info
			db.execSQL("CREATE TABLE tbl_phonegame_info "
					+ "(plugin_key TEXT PRIMARY KEY  " + ", pid INTEGER  "
					+ ", displayName TEXT  " + ", packageName TEXT "
					+ ", htmlUrl TEXT " + ", iconUrll TEXT " + ", iconUrls TEXT "
					+ ", packageUrl TEXT " + ", developer TEXT " 
					+ ", version TEXT " + ", downloadCount INTEGER "
					+ ", updateType INTEGER " + ", type INTEGER "
					+ ", size TEXT " + ", accountType INTEGER "
					+ ", sortNum INTEGER " + ", installFlag INTEGER "
					+ ", belongType INTEGER " + ", videoUrl TEXT "
					+ ", descUrl TEXT " + ", follow TEXT " + ", followDesc TEXT "
					+ ", gameid INTEGER" 
					+ ");");

		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		Log.d(TAG, " database created.");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int version, int version2) {
		Log.d(TAG, "onUpgrade");
		try {
			// The drop list matches the tables built in onCreate. A table added there must also be
			// dropped here, or its CREATE fails on upgrade and the tables after it are skipped.
			db.execSQL("DROP TABLE IF EXISTS tbl_plugin_download_info;");
			db.execSQL("DROP TABLE IF EXISTS tbl_plugin_info;");
			db.execSQL("DROP TABLE IF EXISTS tbl_plugin_installed_info;");
			db.execSQL("DROP TABLE IF EXISTS tbl_plugin_installed_history;");
			db.execSQL("DROP TABLE IF EXISTS tbl_phonegame_info;");
		} catch (Exception e) {
			Log.e(TAG, "Create DataBase error: ", e);
		}
		onCreate(db);
		Log.d(TAG, " database upgraded.");
	}
}
