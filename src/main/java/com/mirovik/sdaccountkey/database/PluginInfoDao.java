/*
 * Stores and reads the plugin catalogue in table tbl_plugin_info, grouped by a belongType value.
 * savePluginInfos replaces a group: it deletes every row of the given belongType and inserts one
 * row per non-null PluginInfo, numbering the rows in list order into sortNum. loadPluginInfos
 * selects one group ordered by sortNum ascending and turns each row into a PluginInfo through
 * readPluginInfo. Both public methods hold the shared PluginDatabaseHelper's monitor for the whole
 * round trip, close the database in finally, call notifyAll, and log rather than rethrow errors.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.a.g.database.PluginDatabaseHelper;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PluginInfoDao {
    private static final String TAG = PluginInfoDao.class.getSimpleName();

    /**
     * Returns the PluginInfo objects for rows whose belongType equals the argument, in sortNum
     * order. The list is empty when no row matches or the query throws early; if it throws
     * part-way, the list holds the objects built so far.
     */
    public static List loadPluginInfos(int belongType) {
        ArrayList arraylist = new ArrayList(0);
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 获取所有插件的基本信息").toString());
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            Cursor cursor = null;
            SQLiteDatabase sqlitedatabase = null;
            String[] selectionArgs = new String[1];
            // rawQuery binds only strings, so the type is passed as its decimal text, e.g. 2
            // becomes "2".
            selectionArgs[0] = (new StringBuilder()).append("").append(belongType).toString();
            try {
                sqlitedatabase = pluginDatabaseHelper.getReadableDatabase();
                cursor = sqlitedatabase.rawQuery("SELECT * FROM tbl_plugin_info WHERE belongType=?  order by sortNum asc ", selectionArgs);
                while (cursor.moveToNext()) {
                    PluginInfo plugininfo = readPluginInfo(cursor);
                    // readPluginInfo always returns a new object, so every row that reaches this
                    // point is added to the list.
                    if (plugininfo != null) {
                        arraylist.add(plugininfo);
                    }
                }
                Log.i(TAG, (new StringBuilder()).append(TAG).append(" sql：SELECT * FROM tbl_plugin_info WHERE belongType=?  order by sortNum asc ").toString());
                Log.i(TAG, (new StringBuilder()).append(TAG).append(" 获取所有插件的基本信息成功,size: ").append(arraylist.size()).toString());
            } catch (Exception exception) {
                Log.e(TAG, (new StringBuilder()).append(TAG).append(" 获取所有插件的基本信息发生异常：").toString(), exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (sqlitedatabase != null) {
                    sqlitedatabase.close();
                }
            }
            pluginDatabaseHelper.notifyAll();
        }
        return arraylist;

    }

    /**
     * Replaces the rows of one belongType with the given list. A null list returns before the
     * database is touched, while an empty list deletes the group and inserts nothing. Each
     * statement runs on its own, so an exception part-way leaves the delete and any inserts
     * already made in place, and the rest of the list unsaved.
     */
    public static void savePluginInfos(int belongType, List list) {
        if (list == null) {
            return;
        }
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 保存插件基本信息列表").toString());
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            SQLiteDatabase sqlitedatabase = null;
            try {
                int i = 0;
                sqlitedatabase = pluginDatabaseHelper.getWritableDatabase();
                Object[] deleteArgs = new Object[1];
                deleteArgs[0] = Integer.valueOf(belongType);
                // The delete is keyed on the belongType argument, but each inserted row takes its
                // belongType column from the entry's getMode(). So loadPluginInfos with the same
                // value reads back only the entries whose mode equals that argument.
                sqlitedatabase.execSQL("DELETE FROM tbl_plugin_info WHERE belongType=? ", deleteArgs);
                Log.i(TAG, (new StringBuilder()).append(TAG).append(" sql：DELETE FROM tbl_plugin_info WHERE belongType=? ").toString());
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    PluginInfo plugininfo = (PluginInfo) iterator.next();
                    if (plugininfo != null) {
                        // sortNum follows the position among the non-null entries
                        i++;
                        // The 17 arguments line up by position with the 17 columns named in the
                        // insert below, so adding or reordering a column means changing both.
                        Object[] args = new Object[17];
                        // plugin_key joins sortOrder and mode with a dash, e.g. sortOrder 12 and
                        // mode 3 give "12-3".
                        String pluginKey = plugininfo.getSortOrder() + "-" + plugininfo.getMode();
                        args[0] = pluginKey;
                        args[1] = plugininfo.getSortOrder();
                        args[2] = plugininfo.getTitle();
                        args[3] = plugininfo.getDescription();
                        args[4] = plugininfo.getIconUrl();
                        args[5] = plugininfo.getDisplayName();
                        args[6] = plugininfo.getCategory();
                        args[7] = plugininfo.getVersion();
                        args[8] = plugininfo.getRank();
                        args[9] = plugininfo.getLevel();
                        args[10] = plugininfo.getPlatform();
                        args[11] = plugininfo.getRankName();
                        args[12] = plugininfo.getPriority();
                        // sortNum gets the running count. For a list [A, null, B], A is stored as
                        // 1 and B as 2, which is the order loadPluginInfos returns them in.
                        args[13] = i;
                        args[14] = plugininfo.getStatus();
                        args[15] = plugininfo.getMode();
                        args[16] = plugininfo.getNote();
                        String sql = "INSERT INTO tbl_plugin_info (plugin_key, pid, displayName, packageName, iconUrl, packageUrl, desc, version, downloadCount, updateType, type, size, accountType, sortNum, installFlag, belongType, developer) " +
                                " VALUES (? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
                        sqlitedatabase.execSQL(sql, args);

                        Log.i(TAG, new StringBuilder().append(TAG).append(" sql：INSERT INTO tbl_plugin_info (plugin_key, pid, displayName, packageName, iconUrl, packageUrl, desc, version, downloadCount, updateType, type, size, accountType, sortNum, installFlag, belongType, developer) " +
                                " VALUES (? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?), pid: ").append(plugininfo.getSortOrder()).toString());
                    }
                }

                Log.i(TAG, (new StringBuilder()).append(TAG).append(" 保存插件基本信息列表成功").toString());
            } catch (Exception exception) {
                Log.e(TAG, (new StringBuilder()).append(TAG).append(" 保存插件基本信息列表发生异常：").toString(), exception);
            } finally {
                if (sqlitedatabase != null) {
                    sqlitedatabase.close();
                }
            }
            pluginDatabaseHelper.notifyAll();
        }

    }

    /**
     * Builds a PluginInfo from the cursor's current row. Each column is read in its own try, so a
     * missing or unreadable column leaves only that field unset and does not stop the others. The
     * plugin_key and sortNum columns are not read back.
     */
    private static PluginInfo readPluginInfo(Cursor cursor) {
        PluginInfo plugininfo;
        plugininfo = new PluginInfo();
        try {
            plugininfo.setSortOrder(cursor.getInt(cursor.getColumnIndex("pid")));
        } catch (Exception exception) {
        }
        try {
            plugininfo.setTitle(cursor.getString(cursor.getColumnIndex("displayName")));
        } catch (Exception exception) {
        }
        try {
            // Column names differ from the fields they fill: packageName goes to description, desc
            // to category, downloadCount to rank, updateType to level, type to platform, and size
            // to rankName.
            plugininfo.setDescription(cursor.getString(cursor.getColumnIndex("packageName")));
        } catch (Exception exception) {
        }
        try {
            plugininfo.setIconUrl(cursor.getString(cursor.getColumnIndex("iconUrl")));
        } catch (Exception exception) {
        }
        try {
            plugininfo.setEnglishName(cursor.getString(cursor.getColumnIndex("packageUrl")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setCategory(cursor.getString(cursor.getColumnIndex("desc")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setVersion(cursor.getString(cursor.getColumnIndex("version")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setRank(cursor.getInt(cursor.getColumnIndex("downloadCount")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setLevel(cursor.getInt(cursor.getColumnIndex("updateType")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setPlatform(cursor.getInt(cursor.getColumnIndex("type")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setRankName(cursor.getString(cursor.getColumnIndex("size")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setChannel(cursor.getInt(cursor.getColumnIndex("accountType")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setStatus(cursor.getInt(cursor.getColumnIndex("installFlag")));
        } catch (Exception exception) {

        }
        try {
            // The belongType column becomes the mode, the same field savePluginInfos writes into
            // that column.
            plugininfo.setMode(cursor.getInt(cursor.getColumnIndex("belongType")));
        } catch (Exception exception) {

        }
        try {
            plugininfo.setNote(cursor.getString(cursor.getColumnIndex("developer")));
        } catch (Exception exception) {

        }
        // The object is returned even if every column read failed, so callers never receive null
        // from here.
        return plugininfo;
    }

}
