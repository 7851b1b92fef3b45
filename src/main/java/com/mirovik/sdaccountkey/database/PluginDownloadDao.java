/*
 * Tracks download progress per plugin package and version in tbl_plugin_download_info.
 * saveOrUpdate first calls queryByPackageAndVersion with the record's title and subtitle as
 * package name and version. It then either inserts a new row or updates the sizes and timestamp of
 * the existing one, and delete removes the row for a pair. Each public method locks the helper
 * returned by AkApplication.getPluginDatabaseHelper(), opens and closes its own database, and logs
 * and swallows errors. Each also calls notifyAll on the helper before releasing the lock.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.contact.TimedRecord;
import com.mirovik.sdaccountkey.a.g.database.PluginDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 插件下载信息
 */
public class PluginDownloadDao {

    private static final String TAG = PluginDownloadDao.class.getSimpleName();

    /**
     * 读取插件下载信息
     *
     * @param cursor Cursor
     * @return TimedRecord
     */
    private static TimedRecord readFromCursor(Cursor cursor) {
        // Columns map to record fields: packageName to title, version to subtitle, fileSize to
        // startTime, downloadedSize to endTime and lastUpdTime text to note. A row saved with
        // fileSize 1048576 and downloadedSize 524288 therefore comes back with startTime 1048576
        // and endTime 524288.
        TimedRecord timedRecord = new TimedRecord();

        // Each read is guarded separately, so a missing column (index -1) leaves just that field
        // at its default and the method itself never throws.
        try {
            timedRecord.setTitle(cursor.getString(cursor.getColumnIndex("packageName")));
        } catch (Exception ignore) {

        }
        try {
            timedRecord.setSubtitle(cursor.getString(cursor.getColumnIndex("version")));
        } catch (Exception ignore) {

        }
        try {
            timedRecord.setStartTime(cursor.getLong(cursor.getColumnIndex("fileSize")));
        } catch (Exception ignore) {

        }
        try {
            timedRecord.setEndTime(cursor.getLong(cursor.getColumnIndex("downloadedSize")));
        } catch (Exception ignore) {

        }
        try {
            timedRecord.setNote(cursor.getString(cursor.getColumnIndex("lastUpdTime")));
        } catch (Exception ignore) {

        }
        return timedRecord;

    }

    /**
     * 根据包名和版本获取插件下载信息
     *
     * @return TimedRecord
     */
    public static TimedRecord queryByPackageAndVersion(final String packageName, final String version) {
        Log.i(TAG, TAG + " 获取插件下载信息: packageName[" + packageName + "], version[" + version + "]");
        TimedRecord timedRecord = null;
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = pluginDatabaseHelper.getReadableDatabase();
                // Any exception from the query or the read is caught below, so the caller gets
                // null both when no row matches and when the lookup fails.
                cursor = db.rawQuery("SELECT * FROM tbl_plugin_download_info WHERE packageName=?  and version=? ",
                        new String[]{packageName, version});
                // On a fresh cursor moveToNext lands on the first row; only that row is used even
                // if the pair appears more than once.
                if (cursor.moveToNext()) {
                    timedRecord = readFromCursor(cursor);
                }
                Log.i(TAG, TAG + " sql：SELECT * FROM tbl_plugin_download_info WHERE packageName=?  and version=? ");
                Log.i(TAG, TAG + " 获取插件下载信息: packageName[" + packageName + "], version[" + version + "]");
            } catch (Exception e) {
                Log.e(TAG, TAG + " 获取插件下载信息: packageName[" + packageName + "], version[" + version + "]下载发生异常：", e);
            } finally {
                // Each close has its own try, so a failing cursor close neither escapes the method
                // nor stops the database from being closed.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {

                    }
                }
                if (db != null) {
                    try {
                        db.close();
                    } catch (Exception e) {

                    }
                }
            }

            // Wakes threads waiting on the helper's monitor; notifyAll must be called while the
            // lock is held or it throws IllegalMonitorStateException.
            pluginDatabaseHelper.notifyAll();
        }
        return timedRecord;
    }

    /**
     * Chooses between insert and update by looking the package and version up first, and does
     * nothing for a null record.
     */
    public static void saveOrUpdate(TimedRecord timedRecord) {
        if (timedRecord != null) {
            // The lookup and the nested blocks below lock this same helper object again, which
            // Java monitors allow because they are reentrant. Holding the lock from the lookup
            // through the write means no other caller locking this helper can insert the same pair
            // in between.
            synchronized (AkApplication.getPluginDatabaseHelper()) {
            // The lookup opens and closes its own database, so the write below has to open a new
            // one in writable mode.
            TimedRecord old = queryByPackageAndVersion(timedRecord.getTitle(), timedRecord.getSubtitle());
            if (old == null) {
                if (timedRecord != null) {
                    Log.i(TAG, TAG + " 保存插件下载信息: packageName[" + timedRecord.getTitle() + "], version[" + timedRecord.getSubtitle() + "]");
                    // lastUpdTime is stored as local-time text in this pattern instead of epoch
                    // milliseconds, and readFromCursor returns that text unchanged in note.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
                    synchronized (pluginDatabaseHelper) {
                        SQLiteDatabase db = null;
                        try {
                            db = pluginDatabaseHelper.getWritableDatabase();

                            String insertSql = "INSERT INTO tbl_plugin_download_info (packageName, version, fileSize, "
                                    + "downloadedSize, lastUpdTime)  VALUES (?, ?, ?, ?, ?)";
                            // The values follow the column list in order; lastUpdTime is always
                            // the current time, not anything taken from the record.
                            db.execSQL(insertSql, new Object[]{
                                    timedRecord.getTitle(),
                                    timedRecord.getSubtitle(),
                                    timedRecord.getStartTime(),
                                    timedRecord.getEndTime(),
                                    format.format(new Date())
                            });
                            Log.i(TAG, TAG + " sql：" + insertSql);
                            Log.i(TAG, TAG + " 保存插件下载信息: packageName[" + timedRecord.getTitle() + "], version[" + timedRecord.getSubtitle() + "]成功");
                        } catch (Exception e) {
                            Log.e(TAG, TAG + " 保存插件下载信息: packageName[" + timedRecord.getTitle() + "], version[" + timedRecord.getSubtitle() + "]发生异常：", e);
                        } finally {
                            if (null != db) {
                                try {
                                    db.close();
                                } catch (Exception e) {

                                }
                            }
                        }

                        pluginDatabaseHelper.notifyAll();
                    }
                }
            } else {
                if (timedRecord != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Log.i(TAG, TAG + " 修改插件下载信息: packageName[" + timedRecord.getTitle() + "], version[" + timedRecord.getSubtitle() + "]");
                    PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
                    synchronized (pluginDatabaseHelper) {
                        SQLiteDatabase db = null;
                        try {
                            db = pluginDatabaseHelper.getWritableDatabase();

                            // Only the sizes and the timestamp change; package name and version
                            // identify the row and are never rewritten here.
                            String updateSql = "UPDATE tbl_plugin_download_info SET fileSize=? , downloadedSize=? , "
                                    + "lastUpdTime=?  WHERE packageName=?  and version=? ";

                            // The three SET values come first, then the two WHERE keys, matching
                            // the order of the placeholders.
                            db.execSQL(updateSql, new Object[]{
                                    timedRecord.getStartTime(),
                                    timedRecord.getEndTime(),
                                    format.format(new Date()),
                                    timedRecord.getTitle(),
                                    timedRecord.getSubtitle()
                            });
                            Log.i(TAG, TAG + " sql：" + updateSql);
                            Log.i(TAG, TAG + " 修改插件下载信息: packageName[" + timedRecord.getTitle() + "], version[" + timedRecord.getSubtitle() + "]成功");
                        } catch (Exception e) {
                            Log.e(TAG, TAG + " 修改插件下载信息: packageName[" + timedRecord.getTitle() + "], version[" + timedRecord.getSubtitle() + "]发生异常：", e);
                        } finally {
                            if (null != db) {
                                try {
                                    db.close();
                                } catch (Exception e) {

                                }
                            }
                        }
                        pluginDatabaseHelper.notifyAll();
                    }
                }
            }
            }
        }
    }

    /**
     * Removes every row matching the pair; a pair with no row is not an error, and the statement
     * simply changes nothing.
     */
    public static void delete(String packageName, String version) {
        Log.i(TAG, TAG + " 删除插件下载信息: packageName[" + packageName + "], version[" + version + "]");
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            SQLiteDatabase db = null;
            try {
                db = pluginDatabaseHelper.getWritableDatabase();

                String deleteSql = "DELETE FROM tbl_plugin_download_info WHERE packageName=?  and version=? ";
                db.execSQL(deleteSql, new Object[]{
                        packageName,
                        version
                });
                Log.i(TAG, TAG + " sql：" + deleteSql);
                Log.i(TAG, TAG + " 删除插件下载信息: packageName[" + packageName + "], version[" + version + "]成功");
            } catch (Exception e) {
                Log.e(TAG, TAG + " 删除插件下载信息: packageName[" + packageName + "], version[" + version + "]发生异常：", e);
            } finally {
                // The close is guarded so that a failure there neither escapes the method nor
                // skips the notifyAll below.
                if (null != db) {
                    try {
                        db.close();
                    } catch (Exception e) {

                    }
                }
            }

            // Same notification as the other methods, issued while the helper's lock is still
            // held.
            pluginDatabaseHelper.notifyAll();
        }
    }

}
