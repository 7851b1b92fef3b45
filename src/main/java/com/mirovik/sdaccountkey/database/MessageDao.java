/*
 * Keeps messages in tbl_crmos, using the database from AkApplication.getCrmDbHelper(), and returns
 * them as OrderInfo objects whose setters carry the message columns. Each method holds the
 * helper's monitor for the whole open, query and close, then calls notifyAll on it before leaving.
 * As a result the three methods here never overlap on that helper, and any thread waiting on the
 * same object is woken. Exceptions are logged, not thrown, so callers see a failure as an empty
 * list or a missing row.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.common.database.helper.CrmDatabaseHelper;
import com.mirovik.sdaccountkey.crm.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

    private static final String TAG = MessageDao.class.getSimpleName();

    /**
     * Columns map as follows: id to count, mgs_appid to orderTime, msg_title to orderAmount,
     * msg_type to orderId, msg_other to orderStatus, msg_img to orderDesc, and msg_times to
     * orderRemark. Each column is read in its own try block, so one failed read leaves only that
     * property unset.
     */
    private static OrderInfo readMessage(Cursor cursor) {
        OrderInfo ar = new OrderInfo();

        try {
            ar.setCount(cursor.getInt(cursor.getColumnIndex("id")));
        } catch (Exception e) {
        }
        try {
            ar.setOrderTime(cursor.getString(cursor.getColumnIndex("mgs_appid")));
        } catch (Exception e) {
        }

        try {
            ar.setOrderAmount(cursor.getString(cursor.getColumnIndex("msg_title")));
        } catch (Exception e) {

        }
        try {
            ar.setOrderId(cursor.getString(cursor.getColumnIndex("msg_type")));
        } catch (Exception e) {

        }
        try {
            ar.setOrderStatus(cursor.getString(cursor.getColumnIndex("msg_other")));
        } catch (Exception e) {
        }
        try {
            ar.setOrderDesc(cursor.getString(cursor.getColumnIndex("msg_img")));
        } catch (Exception e) {
        }
        try {
            ar.setOrderRemark(cursor.getString(cursor.getColumnIndex("msg_times")));
        } catch (Exception e) {
        }
        return ar;
    }


    /**
     * Returns only rows whose mgs_appid equals the saved crm_current_appid setting, or "0" when
     * none is saved. Only an order of "desc", in any letter case, adds DESC; null or any other
     * value keeps ascending ID order. On an exception, the rows read before it are returned.
     */
    public static List loadMessages(String order) {
        Log.i(TAG, TAG + " 获取所有消息");
        List records = new ArrayList(0);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        CrmDatabaseHelper helper = AkApplication.getCrmDbHelper();
        synchronized (helper) {
            try {

                db = helper.getReadableDatabase();
                AkApplication.getInstance();
                String appId = GlobalSettings.getString2("crm_current_appid", "0");
                String sql = "SELECT * FROM tbl_crmos WHERE mgs_appid= ? ORDER BY ID ";
                if ("desc".equalsIgnoreCase(order)) {
                    sql += " DESC ";
                }

                cursor = db.rawQuery(sql, new String[]{String.valueOf(appId)});
                while (cursor.moveToNext()) {

                    OrderInfo record = readMessage(cursor);
                    records.add(record);
                }
                Log.i(TAG, TAG + " sql：" + sql);
                Log.i(TAG, TAG + " 获取所有消息成功, 列表: " + records);
            } catch (Exception e) {
                Log.e(TAG, TAG + " 获取所有消息发生异常：", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            // notifyAll requires the monitor to be held, so it stays inside the synchronized
            // block; it also runs after a logged exception.
            helper.notifyAll();
        }
        return records;
    }

    /**
     * Deletes the messages of every app id, unlike loadMessages, which filters by the current one.
     */
    public static void clearMessages() {
        Log.i(TAG, TAG + " 清空所有消息");

        SQLiteDatabase db = null;
        CrmDatabaseHelper helper = AkApplication.getCrmDbHelper();
        synchronized (helper) {
            try {
                db = helper.getReadableDatabase();
                db.execSQL("DELETE FROM tbl_crmos");

                Log.i(TAG, TAG + " sql：DELETE FROM tbl_crmos");
            } catch (Exception e) {
                Log.e(TAG, TAG + " 清空所有消息发生异常：", e);
            } finally {
                if (db != null) {
                    db.close();
                }

            }
            helper.notifyAll();
        }
    }

    /**
     * Inserts one row with the six arguments in column order; the id column gets no value from
     * this statement.
     */
    public static void saveMessage(String appid, String title, String type, String other, String img, String time) {
        Log.i(TAG, TAG + " 保存消息信息: tag[" + title + "], content[" + time + "]");

        SQLiteDatabase db = null;
        CrmDatabaseHelper helper = AkApplication.getCrmDbHelper();
        synchronized (helper) {
            try {
                db = helper.getWritableDatabase();
                db.execSQL(
                        "INSERT INTO tbl_crmos (mgs_appid,msg_title,msg_type, msg_other, msg_img, msg_times) " +
                                "VALUES(?,?,?, ?, ?, ?)",
                        new Object[]{
                                appid,
                                title,
                                type,
                                other,
                                img,
                                time
                        }
                );
                Log.i(TAG, TAG + " sql：" + "INSERT INTO tbl_crmos (mgs_appid,msg_title,msg_type, msg_other, msg_img, msg_times) " +
                        "VALUES(?,?,?, ?, ?, ?)");
                Log.i(TAG, TAG + " 保存消息信息 成功");
            } catch (Exception e) {
                Log.e(TAG, TAG + " 保存消息信息 发生异常：", e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            helper.notifyAll();
        }

    }
}
