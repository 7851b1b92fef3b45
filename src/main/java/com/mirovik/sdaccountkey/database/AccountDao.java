/*
 * Stores and reads SessionInfo records in tbl_account_record, using the database from
 * AkApplication.getAccountDbHelper(). loadAccounts maps each row through readAccount in sort_num
 * order, saveAccounts inserts a list with sort_num taken from list position, and clearAccounts
 * deletes every row. Each method opens its own database handle, closes it in finally, and logs
 * exceptions instead of throwing them, so callers see a failure only as an empty or partial list
 * or as missing rows.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountDao {

    private static final String TAG = AccountDao.class.getSimpleName();

    /**
     * Each column is read in its own try block, so a missing column or a failed read leaves only
     * that property at its SessionInfo default while the others still load. snda_id fills the
     * token and display_name fills the account id. has_security_device sets the logged-in flag: 1
     * gives true, and any other integer gives false.
     */
    private static SessionInfo readAccount(Cursor c) {
        SessionInfo ar = new SessionInfo();

        try {
            String sndaId = c.getString(c.getColumnIndex("snda_id"));
            ar.setToken(sndaId);
        } catch (Exception e) {
        }

        try {
            String displayName = c.getString(c.getColumnIndex("display_name"));
            ar.setAccountId(displayName);
        } catch (Exception e) {
        }
        try {
            int hasSecurityDevice = c.getInt(c.getColumnIndex("has_security_device"));
            if (hasSecurityDevice == 1) {
                ar.setLoggedIn(true);
            } else {
                ar.setLoggedIn(false);
            }
        } catch (Exception e) {
        }

        return ar;
    }

    /**
     * Returns a new list; if the query or a row read throws, the rows collected before the failure
     * are returned.
     */
    public static List loadAccounts() {

        Log.i(TAG, TAG + " 获取所有记录");

        List records = new ArrayList(0);

        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {

            db = AkApplication.getAccountDbHelper().getReadableDatabase();


            cursor = db.rawQuery("SELECT * FROM tbl_account_record ORDER BY sort_num ASC ", new String[0]);
            while (cursor.moveToNext()) {
                SessionInfo record = readAccount(cursor);
                if (record != null) {
                    Log.i(TAG, TAG + " record--"
                            + " sndaId[" + record.getToken() + "], displayName[" + record.getAccountId() + "] ");
                    records.add(record);
                }
            }
            Log.i(TAG, TAG + " sql：SELECT * FROM tbl_account_record ORDER BY sort_num ASC ");
        } catch (Exception e) {
            Log.e(TAG, TAG + " 获取所有记录发生异常：", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return records;
    }

    /**
     * A null list is ignored. Existing rows are not removed here; clearAccounts is the method that
     * deletes them.
     */
    public static void saveAccounts(List accounts) {
        if (accounts == null) {
            return;
        }

        SQLiteDatabase db = null;
        try {
            db = AkApplication.getAccountDbHelper().getWritableDatabase();
            int i = 0;

            for (Iterator itor = accounts.iterator(); itor.hasNext(); ) {
                SessionInfo account = (SessionInfo) itor.next();
                if (account != null) {
                    // The counter advances only for non-null entries, so [A, null, B] stores A
                    // with sort_num 1 and B with sort_num 2, and loadAccounts returns them in list
                    // order with no gaps.
                    int sortNum = ++i;
                    Log.i(TAG, TAG + " 准备保存记录: sndaId[" + account.getToken() + "], displayName[" + account.getAccountId() + "]");

                    int hasSecurityDevice = account.isLoggedIn() ? 1 : 0;

                    // Each insert runs as its own statement with no surrounding transaction, so an
                    // exception partway through keeps the earlier rows and skips the rest.
                    db.execSQL(
                            "INSERT INTO tbl_account_record (snda_id, display_name, has_security_device, sort_num) " +
                                    " VALUES " +
                                    " (?, ?, ?, ?) ",
                            new Object[]{
                                    account.getToken(),
                                    account.getAccountId(),
                                    hasSecurityDevice,
                                    sortNum
                            }
                    );
                    Log.i(TAG, TAG + " sql：INSERT INTO tbl_account_record (snda_id, display_name, has_security_device, sort_num) " +
                            " VALUES " +
                            " (?, ?, ?, ?) ");
                    Log.i(TAG, TAG + " 保存记录: sndaId[" + account.getToken() + "], displayName[" + account.getAccountId() + "] 成功");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, TAG + " 保存记录发生异常：", e);
        } finally {
            if (db != null) {
                db.close();
            }

        }
    }

    /**
     * Removes every row, with no WHERE clause; a failure is only logged.
     */
    public static void clearAccounts() {
        Log.i(TAG, TAG + " 删除记录");

        SQLiteDatabase db = null;
        try {
            db = AkApplication.getAccountDbHelper().getWritableDatabase();
            db.execSQL("DELETE FROM tbl_account_record", new Object[0]);
            Log.i(TAG, TAG + " sql：DELETE FROM tbl_account_record");
            Log.i(TAG, TAG + " 删除记录成功");
        } catch (Exception e) {
            Log.e(TAG, TAG + " 删除记录发生异常：", e);
        } finally {
            if (db != null) {
                db.close();
            }

        }
    }
}
