/*
 * Keeps a record of which plugin ids have ever been installed, in table
 * tbl_plugin_installed_history. One query loads every recorded pid, and one write records a pid
 * unless a lookup finds it already there. Each method takes the shared PluginDatabaseHelper from
 * AkApplication and holds its monitor for the whole database round trip: it opens a database,
 * closes it in finally, then calls notifyAll on the helper. Because every method opens and closes
 * the database under the same lock, calls from different threads run one after another rather than
 * interleaving. Errors are logged and swallowed, so callers get an empty result or a skipped
 * insert instead of an exception.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.a.g.database.PluginDatabaseHelper;

import java.util.HashSet;
import java.util.Set;

public class InstalledHistoryDao
{
    /**
     * Besides serving as the log tag, TAG is also prepended to every message text, so each log
     * line carries the class name twice.
     */
    private static final String TAG = InstalledHistoryDao.class.getSimpleName();

    /**
     * Returns the pid column of every history row as a set, so duplicate rows collapse to one
     * entry. The set is empty if the table is empty or the query throws before any row is read. If
     * it throws part-way, the set holds only the rows read so far.
     */
    public static Set loadInstalledHistoryPids()
    {
        HashSet hashset;
        hashset = new HashSet(0);
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 获取所有插件的安装历史信息").toString());
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        // Locking the helper serialises this read with the other plugin DAO methods, which open
        // and close the same database under the same monitor.
        synchronized (pluginDatabaseHelper)
        {
            Cursor cursor = null;
            SQLiteDatabase sqlitedatabase = null;
            try {
                sqlitedatabase = pluginDatabaseHelper.getReadableDatabase();
                cursor = sqlitedatabase.rawQuery("SELECT * FROM tbl_plugin_installed_history", new String[0]);

                while (cursor.moveToNext()) {
                    hashset.add(cursor.getInt(cursor.getColumnIndex("pid")));
                }

                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" sql：SELECT * FROM tbl_plugin_installed_history")
                        .toString());

                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 获取所有插件的安装历史信息成功,size: ")
                        .append(hashset.size())
                        .toString());
            } catch (Exception exception) {
                Log.e(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 获取所有插件的安装历史信息发生异常：").toString(), exception);
            } finally {
                // Both handles are closed in finally, so a failed query still releases them; since
                // the database is closed here, the next caller opens it again.
                if (cursor != null) {
                    cursor.close();
                }
                if (sqlitedatabase != null) {
                    sqlitedatabase.close();
                }
            }
            // Placed after the try, so it runs on success and after a caught exception alike,
            // waking any thread waiting on the helper's monitor.
            pluginDatabaseHelper.notifyAll();
        }
        return hashset;

    }

    /**
     * Inserts a history row for pid i only when hasInstalledHistory finds none, so saving the same
     * pid twice leaves one row. The lookup takes and releases the helper lock on its own before
     * this method takes it again for the insert.
     */
    public static void saveInstalledHistory(int i)
    {
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 保存插件安装历史信息: pid[").append(i).append("]").toString());
        if(hasInstalledHistory(i))
        {
            Log.i(TAG, (new StringBuilder()).append(TAG).append(" 保存插件安装历史信息: pid[").append(i).append("], 已经安装过").toString());
        } else
        {
            PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
            synchronized(pluginDatabaseHelper)
            {
                SQLiteDatabase sqlitedatabase = null;
                try {
                    sqlitedatabase = pluginDatabaseHelper.getWritableDatabase();
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(i);
                    // The pid is bound as an argument rather than concatenated into the SQL text.
                    sqlitedatabase.execSQL("INSERT INTO tbl_plugin_installed_history (pid ) " +
                            " VALUES (?)", args);
                    Log.i(TAG, (new StringBuilder())
                            .append(TAG).append(" sql：INSERT INTO tbl_plugin_installed_history (pid ) " +
                            " VALUES (?)")
                            .toString());
                    Log.i(TAG, (new StringBuilder()).append(TAG).append(" 保存插件安装历史信息: pid[").append(i).append("]成功").toString());
                } catch (Exception exception) {
                    Log.e(TAG, (new StringBuilder()).append(TAG).append(" 保存插件安装历史信息: pid[").append(i).append("]发生异常：").toString(), exception);
                } finally {
                    if(sqlitedatabase != null)
                        sqlitedatabase.close();
                }
                pluginDatabaseHelper.notifyAll();
            }
        }
    }

    /**
     * Returns true as soon as one row with pid equal to i exists. The pid is passed as its decimal
     * string because rawQuery takes String arguments, e.g. 42 becomes "42". Any exception leaves
     * the result false, so a failed lookup makes saveInstalledHistory go on to attempt the insert.
     */
    private static boolean hasInstalledHistory(int i)
    {
        boolean flag;
        Log.i(TAG, (new StringBuilder()).append(TAG).append(" 获取插件安装历史信息: pid[").append(i).append("]").toString());
        flag = false;
        PluginDatabaseHelper pluginDatabaseHelper = AkApplication.getPluginDatabaseHelper();
        synchronized(pluginDatabaseHelper)
        {
            Cursor cursor = null;
            SQLiteDatabase sqlitedatabase = null;
            try {
                sqlitedatabase = pluginDatabaseHelper.getReadableDatabase();
                String[] selectionArgs = new String[1];
                selectionArgs[0] = (new StringBuilder()).append("").append(i).toString();
                cursor = sqlitedatabase.rawQuery("SELECT * FROM tbl_plugin_installed_history WHERE pid=? ", selectionArgs);
                if(cursor.moveToNext()) {
                    // Found: return at once, without the query logs or notifying waiters
                    flag = true;
                    return flag;
                }
                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" sql：SELECT * FROM tbl_plugin_installed_history WHERE pid=? ")
                        .toString());

                Log.i(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 获取插件安装历史信息: pid[")
                        .append(i)
                        .append("]")
                        .toString());
            } catch (Exception exception) {
                Log.e(TAG, (new StringBuilder())
                        .append(TAG)
                        .append(" 获取插件安装历史信息: pid[")
                        .append(i)
                        .append("]安装发生异常：").toString(), exception);
            } finally {
                // This finally block still closes the cursor and database on the early return
                // above.
                if(cursor != null)
                    cursor.close();
                if(sqlitedatabase != null)
                    sqlitedatabase.close();
            }
            pluginDatabaseHelper.notifyAll();
        }
        return flag;
    }
}
