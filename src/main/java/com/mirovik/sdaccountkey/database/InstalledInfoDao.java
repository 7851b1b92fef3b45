/*
 * Maintains the set of installed plugin ids in table tbl_plugin_installed_info: one method loads
 * every pid, one inserts a pid, and one deletes all rows for a pid. Every method fetches the
 * shared PluginDatabaseHelper from AkApplication and holds its monitor while it opens, uses and
 * closes a database. It calls notifyAll before releasing the lock, so these calls are serialised
 * with the other plugin DAOs that lock the same helper. Failures are logged and not rethrown.
 * Unlike the history table, inserts here are not preceded by an existence check.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.a.g.database.PluginDatabaseHelper;

import java.util.HashSet;
import java.util.Set;

public class InstalledInfoDao {
    private static final String TAG = InstalledInfoDao.class.getSimpleName();

    /**
     * Builds a set of Integer pids from every row, so duplicates collapse. If an exception occurs,
     * the set holds whatever rows were read before it, possibly none.
     */
    public static Set loadInstalledPids() {
        HashSet hashset = new HashSet(0);
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 获取所有插件的安装信息").toString());
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            Cursor cursor = null;
            SQLiteDatabase sqlitedatabase = null;

            try {
                sqlitedatabase = pluginDatabaseHelper.getReadableDatabase();
                cursor = sqlitedatabase.rawQuery("SELECT * FROM tbl_plugin_installed_info", new String[0]);

                while (cursor.moveToNext()) {
                    hashset.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("pid"))));
                }

                Log.i(TAG, (new StringBuilder()).append(TAG).append(" sql：SELECT * FROM tbl_plugin_installed_info").toString());
                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 获取所有插件的安装信息成功,size: ")
                        .append(hashset.size())
                        .toString());
            } catch (Exception exception) {
                Log.e(TAG, TAG + " 获取所有插件的安装信息发生异常：", exception);
            }finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (sqlitedatabase != null) {
                    sqlitedatabase.close();
                }
            }

            pluginDatabaseHelper.notifyAll();
            // The return sits inside the synchronized block after notifyAll, so the lock is
            // released only once the set is complete and the database closed.
            return hashset;
        }
    }

    /**
     * Inserts one row for pid i without first checking whether one exists, unlike
     * saveInstalledHistory. Any SQL error is logged and swallowed, so the caller cannot tell
     * success from failure.
     */
    public static void saveInstalledInfo(int i) {
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 保存插件安装信息: pid[").append(i).append("]").toString());
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            SQLiteDatabase sqlitedatabase = null;
            try {
                sqlitedatabase = pluginDatabaseHelper.getWritableDatabase();
                Object[] args = new Object[1];
                args[0] = Integer.valueOf(i);
                sqlitedatabase.execSQL("INSERT INTO tbl_plugin_installed_info (pid ) " +
                        " VALUES (?)", args);
                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" sql：INSERT INTO tbl_plugin_installed_info (pid ) " +
                                " VALUES (?)")
                        .toString());

                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 保存插件安装信息: pid[")
                        .append(i)
                        .append("]成功")
                        .toString());

            } catch (Exception exception) {
                Log.e(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 保存插件安装信息: pid[")
                        .append(i)
                        .append("]发生异常：").toString(), exception);
            } finally {
                // Closing in finally releases the database even when execSQL throws.
                if (sqlitedatabase != null) {
                    sqlitedatabase.close();
                }
            }
            pluginDatabaseHelper.notifyAll();
        }

    }

    /**
     * Deletes every row whose pid equals i, so duplicate rows for that pid all go. Deleting a pid
     * that has no row changes nothing and still logs success.
     */
    public static void deleteInstalledInfo(int i) {
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 删除插件安装信息: pid[").append(i).append("]").toString());
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized (pluginDatabaseHelper) {
            SQLiteDatabase sqlitedatabase = null;
            try {
                sqlitedatabase = pluginDatabaseHelper.getWritableDatabase();
                Object[] args = new Object[1];
                args[0] = Integer.valueOf(i);
                sqlitedatabase.execSQL("DELETE FROM tbl_plugin_installed_info WHERE pid=? ", args);
                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" sql：DELETE FROM tbl_plugin_installed_info WHERE pid=? ")
                        .toString());

                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 删除插件安装信息: pid[")
                        .append(i)
                        .append("]成功")
                        .toString());
            } catch (Exception exception) {
                Log.e(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 删除插件安装信息: pid[")
                        .append(i)
                        .append("]发生异常：").toString(), exception);
            } finally {
                if (sqlitedatabase != null) {
                    sqlitedatabase.close();
                }
            }
            // Reached after success or after a caught exception, waking any threads waiting on the
            // helper's monitor.
            pluginDatabaseHelper.notifyAll();
        }
    }
}
