/*
 * Keeps one SQLite row per download source URL, which is the table's primary key, holding task
 * name, file path, two timestamps, total size and downloaded size. getDownload returns the stored
 * row for a URL, or inserts a row with just the name and URL when none exists. updateDownload
 * writes a DownloadInfo back and stamps it with the current access time.
 * getDownloadListOrderByAccessTime reads every row oldest-access first. Dates are stored as
 * strings through TimeHelper and parsed back the same way.
 */
package com.quararex.mcommon.notification.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadDB extends SQLiteOpenHelper {

	private static final String TAG = "DownloadDB";

	private static final String DOWNLOAD_TABLE_NAME = "download";

	private static final String COLUMN_NAME_TASK_NAME = "taskName";
	private static final String COLUMN_NAME_FILE_PATH = "filePath";
	private static final String COLUMN_NAME_MODIFY_TIME = "modifyTime";
	private static final String COLUMN_NAME_LATEST_ACCESS_TIME = "latestAccessTime";
	private static final String COLUMN_NAME_FILE_SIZE = "fileSize";
	private static final String COLUMN_NAME_DOWNLOAD_SIZE = "downloadSize";
	private static final String COLUMN_NAME_SOURCE_URL = "sourceUrl";

	/**
	 * The name is the database file handed to SQLiteOpenHelper; because onUpgrade is empty, a
	 * higher version number leaves the existing table unchanged.
	 */
	public DownloadDB(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file is first created, so column changes
	 * here do not reach existing databases.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		L.i(TAG, "DownloadDB onCreate called");
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE [").append(DOWNLOAD_TABLE_NAME).append("](\n");
		sb.append("    [").append(COLUMN_NAME_TASK_NAME).append("] VARCHAR, \n");
		sb.append("    [").append(COLUMN_NAME_FILE_PATH).append("] VARCHAR, \n");
		sb.append("    [").append(COLUMN_NAME_MODIFY_TIME).append("] DATETIME, \n");
		sb.append("    [").append(COLUMN_NAME_LATEST_ACCESS_TIME).append("] DATETIME, \n");
		sb.append("    [").append(COLUMN_NAME_FILE_SIZE).append("] NUMERIC, \n");
		sb.append("    [").append(COLUMN_NAME_DOWNLOAD_SIZE).append("] NUMERIC, \n");
		// With sourceUrl as primary key, a second row for the same URL cannot be inserted.
		sb.append("    [").append(COLUMN_NAME_SOURCE_URL).append("] VARCHAR PRIMARY KEY);");
		db.execSQL(sb.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * When no row matches, it inserts a new row and the result carries only the name and URL, with
	 * null dates, null path and zero sizes. When a row matches, it copies every column into the
	 * result.
	 */
	public DownloadInfo getDownload(String url, String name) {
		DownloadInfo downloadInfo = new DownloadInfo();
		Cursor c = this.getReadableDatabase().query(DOWNLOAD_TABLE_NAME, null, COLUMN_NAME_SOURCE_URL + "=?", new String[] { url }, null,
				null, null);
		if (c == null || c.getCount() < 1) {
			ContentValues values = new ContentValues();
			values.put(COLUMN_NAME_TASK_NAME, name);
			values.put(COLUMN_NAME_SOURCE_URL, url);
			long r = this.getReadableDatabase().insert(DOWNLOAD_TABLE_NAME, null, values);
			// insert returns -1 on failure; the returned info then has every field unset, so isNew
			// is true and getTaskName is null.
			if (r != -1) {
				downloadInfo.setTaskName(name);
				downloadInfo.setSourceUrl(url);
			}else{
				L.w(TAG, "insert download info failed for url " + url + " taskName " + name);
			}
		} else {
			// The primary key allows at most one matching row, so reading only the first is
			// enough.
			if (c.moveToNext()) {
				downloadInfo.setTaskName(getString(c, COLUMN_NAME_TASK_NAME));
				downloadInfo.setFilePath(getString(c, COLUMN_NAME_FILE_PATH));
				downloadInfo.setModifyTime(getDateTime(c, COLUMN_NAME_MODIFY_TIME));
				downloadInfo.setLatestAccessTime(getDateTime(c, COLUMN_NAME_LATEST_ACCESS_TIME));
				downloadInfo.setFileSize(getLong(c, COLUMN_NAME_FILE_SIZE));
				downloadInfo.setDownloadSize(getLong(c, COLUMN_NAME_DOWNLOAD_SIZE));
				downloadInfo.setSourceUrl(getString(c, COLUMN_NAME_SOURCE_URL));
			}
		}
		// The cursor is closed on both the insert and the read paths before returning.
		if (c != null) {
			c.close();
		}
		return downloadInfo;
	}

	public List<DownloadInfo> getDownloadListOrderByAccessTime() {
		List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();
		// Ascending order puts the least recently accessed rows first; SQLite sorts NULL first, so
		// rows never passed to updateDownload lead the list.
		Cursor c = this.getReadableDatabase().rawQuery("SELECT * FROM " + DOWNLOAD_TABLE_NAME + " ORDER BY " + COLUMN_NAME_LATEST_ACCESS_TIME, null);
		if (c != null) {
			while (c.moveToNext()) {
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setTaskName(getString(c, COLUMN_NAME_TASK_NAME));
				downloadInfo.setFilePath(getString(c, COLUMN_NAME_FILE_PATH));
				downloadInfo.setModifyTime(getDateTime(c, COLUMN_NAME_MODIFY_TIME));
				downloadInfo.setLatestAccessTime(getDateTime(c, COLUMN_NAME_LATEST_ACCESS_TIME));
				downloadInfo.setFileSize(getLong(c, COLUMN_NAME_FILE_SIZE));
				downloadInfo.setDownloadSize(getLong(c, COLUMN_NAME_DOWNLOAD_SIZE));
				downloadInfo.setSourceUrl(getString(c, COLUMN_NAME_SOURCE_URL));
				downloadInfoList.add(downloadInfo);
			}
			c.close();
		}
		return downloadInfoList;
	}

	/**
	 * Matches the row by source URL and overwrites its other columns, setting the access time to
	 * now. modifyTime is not written, so its stored value stays. If no row matches, nothing is
	 * inserted and only a warning is logged.
	 */
	public void updateDownload(DownloadInfo downloadInfo) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME_TASK_NAME, downloadInfo.getTaskName());
		values.put(COLUMN_NAME_FILE_PATH, downloadInfo.getFilePath());
		values.put(COLUMN_NAME_LATEST_ACCESS_TIME, getDateTimeString(new Date()));
		values.put(COLUMN_NAME_FILE_SIZE, downloadInfo.getFileSize());
		values.put(COLUMN_NAME_DOWNLOAD_SIZE, downloadInfo.getDownloadSize());
		values.put(COLUMN_NAME_SOURCE_URL, downloadInfo.getSourceUrl());
		int r = this.getWritableDatabase().update(DOWNLOAD_TABLE_NAME, values,
				COLUMN_NAME_SOURCE_URL + "=?", new String[] { "" + downloadInfo.getSourceUrl() });
		if (r < 1) {
			L.w(TAG, "update download info failed for url " + downloadInfo.getSourceUrl());
		}
	}

	public void deleteDownload(String sourceUrl) {
		this.getWritableDatabase().delete(DOWNLOAD_TABLE_NAME,
				COLUMN_NAME_SOURCE_URL + "=?", new String[] { sourceUrl });
	}

	public void clear() {
		// Passing no where clause removes every row but keeps the table.
		this.getWritableDatabase().delete(DOWNLOAD_TABLE_NAME, null, null);
	}

	/**
	 * These helpers look up the column index by name on each call, so they work regardless of
	 * column order in SELECT *.
	 */
	private int getInt(Cursor c, String field) {
		return c.getInt(c.getColumnIndex(field));
	}

	private long getLong(Cursor c, String field) {
		return c.getLong(c.getColumnIndex(field));
	}

	private String getString(Cursor c, String field) {
		return c.getString(c.getColumnIndex(field));
	}

	private Date getDateTime(Cursor c, String field) {
		String dateString = c.getString(c.getColumnIndex(field));
		// A null or empty stored string yields null instead of being parsed.
		if (!StringUtil.isEmpty(dateString)) {
			return TimeHelper.convertLongTimestamp(dateString);
		}
		return null;
	}

	private String getDateTimeString(Date date) {
		// Uses the same TimeHelper conversion as getDateTime, so stored strings can be parsed back
		// into Dates.
		return TimeHelper.convertLongTimestamp(date);
	}

	/**
	 * In-memory copy of one table row; sizes default to 0 and the other fields to null until set.
	 */
	public static class DownloadInfo {

		private String taskName;

		private String filePath;

		private Date modifyTime;

		private Date latestAccessTime;

		private long fileSize;

		private long downloadSize;

		private String sourceUrl;

		public boolean isFinished() {
			// Both sizes must be positive and equal: 1024 and 1024 gives true, 1024 and 512 gives
			// false, and 0 and 0 gives false, so a freshly inserted row never counts as finished.
			if (fileSize > 0 && downloadSize > 0 && downloadSize == fileSize) {
				return true;
			}
			return false;
		}
		
		public boolean isNew(){
			// True for a null or empty path, such as a row just inserted by getDownload, which
			// sets no path.
			return StringUtil.isEmpty(filePath);
		}

		public String getTaskName() {
			return taskName;
		}

		public void setTaskName(String taskName) {
			this.taskName = taskName;
		}

		public String getFilePath() {
			return filePath;
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}

		public Date getModifyTime() {
			return modifyTime;
		}

		public void setModifyTime(Date modifyTime) {
			this.modifyTime = modifyTime;
		}

		public Date getLatestAccessTime() {
			return latestAccessTime;
		}

		public void setLatestAccessTime(Date latestAccessTime) {
			this.latestAccessTime = latestAccessTime;
		}

		public long getFileSize() {
			return fileSize;
		}

		public void setFileSize(long fileSize) {
			this.fileSize = fileSize;
		}

		public long getDownloadSize() {
			return downloadSize;
		}

		public void setDownloadSize(long downloadSize) {
			this.downloadSize = downloadSize;
		}

		public String getSourceUrl() {
			return sourceUrl;
		}

		public void setSourceUrl(String sourceUrl) {
			this.sourceUrl = sourceUrl;
		}
	}
}
