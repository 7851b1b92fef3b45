/*
 * Stores and reads one mobile-game record per plugin key in the tbl_phonegame_info table of the
 * shared plugin database. save deletes any row for the entry's full name and then inserts a fresh
 * one. queryByPluginKey selects by that key and hands the first row to readFromCursor, which fills
 * a GameInfo field by field. Both public methods lock the helper returned by
 * AkApplication.getPluginDatabaseHelper(), open their own database and close it before leaving.
 * They also call notifyAll on the helper while still holding the lock, and they log and swallow
 * failures instead of throwing them.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.core.model.GameInfo;
import com.mirovik.sdaccountkey.data.contact.PluginEntry;
import com.mirovik.sdaccountkey.a.g.database.PluginDatabaseHelper;

/**
 * 手游基本信息
 */
public class PhoneGameInfoDao {

    /**
     * The tag is also repeated inside each message text, so every log line carries the class name
     * twice.
     */
    private static final String TAG = PhoneGameInfoDao.class.getSimpleName();

    /**
     * 读取PluginInfo
     *
     * @param cursor Cursor
     * @return PluginEntry
     */
    private static PluginEntry readFromCursor(Cursor cursor) {
        // The row is built as a GameInfo but returned as its PluginEntry supertype, so callers see
        // only PluginEntry accessors.
        PluginEntry pluginInfo = new GameInfo();
        // Each column sits in its own try: for an absent column getColumnIndex gives -1 and the
        // getter throws, so only that field keeps its default while the remaining columns are
        // still read.
        try {
            pluginInfo.setSortOrder(cursor.getInt(cursor.getColumnIndex("pid")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setEnglishName(cursor.getString(cursor.getColumnIndex("displayName")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setPackageName(cursor.getString(cursor.getColumnIndex("packageName")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setName(cursor.getString(cursor.getColumnIndex("htmlUrl")));
        } catch (Exception ignore) {

        }
        try {
            // The column name iconUrll must match the spelling in save's INSERT; renaming it on
            // one side only would leave this field unread.
            pluginInfo.setIconUrl(cursor.getString(cursor.getColumnIndex("iconUrll")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setUrl(cursor.getString(cursor.getColumnIndex("iconUrls")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setEnglishName(cursor.getString(cursor.getColumnIndex("packageUrl")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setDeveloper(cursor.getString(cursor.getColumnIndex("developer")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setVersion(cursor.getString(cursor.getColumnIndex("version")));
        } catch (Exception ignore) {

        }
        try {
            // These column-to-setter pairs mirror the getter order in save's INSERT (downloadCount
            // from getRank, updateType from getLevel, accountType from getPriority), so changing
            // one pairing means changing both methods.
            pluginInfo.setRank(cursor.getInt(cursor.getColumnIndex("downloadCount")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setLevel(cursor.getInt(cursor.getColumnIndex("updateType")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setType(cursor.getInt(cursor.getColumnIndex("type")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setRankName(cursor.getString(cursor.getColumnIndex("size")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setPriority(cursor.getInt(cursor.getColumnIndex("accountType")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setPlatform(cursor.getInt(cursor.getColumnIndex("installFlag")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setBelongType(cursor.getInt(cursor.getColumnIndex("belongType")));
        } catch (Exception ignore) {

        }


        try {
            pluginInfo.setIcon(cursor.getString(cursor.getColumnIndex("videoUrl")));
        } catch (Exception ignore) {

        }

        try {
            pluginInfo.setPath(cursor.getString(cursor.getColumnIndex("descUrl")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setState(cursor.getInt(cursor.getColumnIndex("follow")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setTag(cursor.getString(cursor.getColumnIndex("followDesc")));
        } catch (Exception ignore) {

        }
        try {
            pluginInfo.setResultCode(cursor.getInt(cursor.getColumnIndex("gameid")));
        } catch (Exception ignore) {

        }
        // Never returns null; a row with none of these columns still yields a PluginEntry holding
        // only defaults.
        return pluginInfo;
    }

    /**
     * 根据手游KEY获手游基本信息
     *
     * @return PluginEntry
     */
    public static PluginEntry queryByPluginKey(final String pluginKey) {
        Log.i(TAG, TAG + " 获取手游基本信息:" + pluginKey);
        PluginEntry pluginInfo = null;
        // Both DAOs in this package lock this same helper object, so their reads and writes
        // through it run one at a time within the process.
        PluginDatabaseHelper phoneGameInfoDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (phoneGameInfoDatabaseHelper) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = phoneGameInfoDatabaseHelper.getReadableDatabase();
                // Concatenating with "" turns a null pluginKey into the text "null", so the bind
                // array never holds a null value.
                cursor = db.rawQuery("SELECT * FROM tbl_phonegame_info WHERE plugin_key=? ",
                        new String[]{"" + pluginKey});
                if (cursor != null) {

                    // Only the first matching row is read; with no match pluginInfo stays null,
                    // which is also what the caller gets when the query throws.
                    if (cursor.moveToFirst()) {
                        pluginInfo = readFromCursor(cursor);
                    }

                }
                Log.i(TAG, TAG + " sql：SELECT * FROM tbl_phonegame_info WHERE plugin_key=? ");
            } catch (Exception e) {
                Log.e(TAG, TAG + " 获取手游基本信息发生异常：", e);
            } finally {
                // The cursor is closed before its database, and both are closed on every path, so
                // each call opens and releases its own connection.
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            // Wakes any threads waiting on the helper's monitor; it has to run inside the
            // synchronized block, because notifyAll without holding the lock throws
            // IllegalMonitorStateException.
            phoneGameInfoDatabaseHelper.notifyAll();
        }
        return pluginInfo;
    }

    /**
     * 保存手游信息
     *
     * @param pluginInfo PluginEntry
     */
    public static void save(PluginEntry pluginInfo) {
        // A null entry is ignored: nothing is logged, locked or written.
        if (pluginInfo != null) {
            Log.i(TAG, TAG + " 保存手游详细信息");
            PluginDatabaseHelper phoneGameInfoDatabaseHelper = AkApplication.getPluginDatabaseHelper();
            synchronized (phoneGameInfoDatabaseHelper) {
                SQLiteDatabase db = null;
                try {
                    db = phoneGameInfoDatabaseHelper.getWritableDatabase();

                    // Deleting every row with this key before inserting leaves a single row for
                    // the key after a successful save, so repeated saves replace instead of piling
                    // up duplicates.
                    String deleteSql = "DELETE FROM tbl_phonegame_info WHERE plugin_key=? ";
                    db.execSQL(deleteSql, new Object[]{pluginInfo.getFullName()});
                    Log.i(TAG, TAG + " sql：" + deleteSql);

                    String insertSql = "INSERT INTO tbl_phonegame_info (plugin_key, pid, displayName, packageName, "
                            + "htmlUrl, iconUrll, iconUrls, packageUrl, developer, version, downloadCount, updateType, "
                            + "type, size, accountType, sortNum, installFlag, belongType, videoUrl, descUrl, follow, "
                            + "followDesc, gameid)  VALUES (? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                            + "?, ?, ?, ?)";
                    // Values follow the column list position by position: 23 columns, 23
                    // placeholders, 23 values. sortNum is always written as 0, and a null full
                    // name is stored as the text "null" because of the "" prefix.
                    db.execSQL(insertSql, new Object[]{
                            "" + pluginInfo.getFullName(),
                            pluginInfo.getSortOrder(),
                            pluginInfo.getDisplayName(),
                            pluginInfo.getPackageName(),
                            pluginInfo.getName(),
                            pluginInfo.getIconUrl(),
                            pluginInfo.getUrl(),
                            pluginInfo.getDisplayName(),
                            pluginInfo.getDeveloper(),
                            pluginInfo.getVersion(),
                            pluginInfo.getRank(),
                            pluginInfo.getLevel(),
                            pluginInfo.getType(),
                            pluginInfo.getRankName(),
                            pluginInfo.getPriority(),
                            0,
                            pluginInfo.getPlatform(),
                            pluginInfo.getBelongType(),
                            pluginInfo.getIcon(),
                            pluginInfo.getPath(),
                            pluginInfo.getState(),
                            pluginInfo.getTag(),
                            pluginInfo.getResultCode()
                    });
                    Log.i(TAG, TAG + " sql：" + insertSql
                            + ", key: " + pluginInfo.getFullName());
                    Log.i(TAG, TAG + " 保存插件基本信息列表成功");
                } catch (Exception e) {
                    Log.e(TAG, TAG + " 保存插件基本信息列表发生异常：", e);
                } finally {
                    // Closing in finally releases the writable database even when the delete or
                    // insert throws.
                    if (db != null) {
                        db.close();
                    }
                }

                // Same notification as in queryByPluginKey, issued while the helper's lock is
                // still held.
                phoneGameInfoDatabaseHelper.notifyAll();
            }
        }
    }

}
