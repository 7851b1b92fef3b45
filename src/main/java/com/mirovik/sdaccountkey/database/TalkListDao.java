/*
 * Static methods that read and write conversation summary rows in the SQLite table
 * tbl_talk_list_info through the shared helper returned by AkApplication.getDatabaseHelper(). Each
 * public method that gets past its null check locks on that helper, opens a database, runs its
 * statements, closes the database in finally, and then calls notifyAll on the helper before
 * releasing the lock. Reads turn each row into a ConversationItem through fromCursor, newest
 * lastUpdateTime first. Writes find rows by userPhone (the item's source) or by lastObjId (the
 * item's oid). Exceptions are logged and swallowed, so callers get an empty list, null, false or
 * no change instead.
 */
package com.mirovik.sdaccountkey.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.a.g.database.TalkListDatabaseHelper;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天会话数据访问方法集合
 */
public class TalkListDao {

    private static final String logTag = TalkListDao.class.getSimpleName();

    /**
     * Maps the cursor's current row to a new item and always returns a non-null item. Each column
     * sits in its own try block, so a lookup or setter that throws leaves only that field unset
     * while later fields are still filled. userPhone is copied into both the item's source and its
     * party's phone.
     */
    private static ConversationItem fromCursor(Cursor cursor){
        ConversationItem item = new ConversationItem();
        try {
            item.setSource(cursor.getString(cursor.getColumnIndex("userPhone")));
            item.getParty().setPhone(cursor.getString(cursor.getColumnIndex("userPhone")));
        }catch(Exception e){}

        try{
            String userNickName = cursor.getString(cursor.getColumnIndex("userNickName"));
            item.getParty().setDispName(userNickName);
        }catch(Exception e){}

        try{
            String headImageURL = cursor.getString(cursor.getColumnIndex("headImageURL"));
            item.getParty().setPicUri(headImageURL);
        }catch(Exception e){}

        try{
            String lastObjId = cursor.getString(cursor.getColumnIndex("lastObjId"));
            item.setOid(lastObjId);
        }catch(Exception e){}

        try{
            String lastMessage = cursor.getString(cursor.getColumnIndex("lastMessage"));
            item.setContent(lastMessage);
        }catch(Exception e){}

        try{
            long lastUpdateTime = cursor.getLong(cursor.getColumnIndex("lastUpdateTime"));
            // lastUpdateTime is read as a long and stored boxed as the item's timestamp.
            item.setTimestamp(Long.valueOf(lastUpdateTime));
        }catch(Exception e){}

        try{
            int newMessageNum = cursor.getInt(cursor.getColumnIndex("newMessageNum"));
            item.setUnreadCount(newMessageNum);
        }catch(Exception e){}
        return item;
    }

    public static List<ConversationItem> loadAll(){

        Log.i(logTag,logTag + " 获取所有记录");
        // Starts empty and is returned as is if the query throws, so a failure looks the same as
        // an empty table.
        List<ConversationItem> results = new ArrayList<>(0);
        TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
        // Locking on the shared helper serializes this read with every other method here. The
        // notifyAll at the end of the block wakes any thread waiting on the helper's monitor.
        synchronized(helper){
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try{
                db = helper.getReadableDatabase();
                String sql = "SELECT * FROM tbl_talk_list_info ORDER BY lastUpdateTime DESC ";
                cursor = db.rawQuery(sql,new String[0]);
                // The rows arrive already sorted by the SQL, so the list order is newest
                // lastUpdateTime first.
                while(cursor.moveToNext()){
                    ConversationItem item = fromCursor(cursor);
                    if(item != null) {
                        Log.i(logTag,logTag + " record-- "
                                + "COLUMN_USERPHONE[" + item.getSource() + "], "
                                + "COLUMN_USERNICKNAME[" + item.getParty().getDispName() + "], "
                                + "newMessageNum[" + item.getUnreadCount() + "], "
                                + "COLUMN_LASTMESSAGE[" + item.getContent() + "] "
                        );
                        results.add(item);
                    }
                }
                Log.i(logTag,logTag + " sql："+ sql);
            }catch(Exception e){
                Log.e(logTag,logTag + " 获取所有记录发生异常：",e);
            }finally{
                // The cursor is closed before its database, and both are closed on success and on
                // failure alike.
                if(cursor != null){
                    cursor.close();
                    cursor = null;
                }
                if(db != null){
                    db.close();
                    db = null;
                }
            }
            helper.notifyAll();
        }
        return results;
    }

    public static ConversationItem loadLatest(){
        Log.i(logTag,logTag + " 获取最后一条记录");
        ConversationItem item = null;
        TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
        synchronized(helper){
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try{
                db = helper.getReadableDatabase();
                // LIMIT 1 means the loop below runs at most once.
                String sql = "SELECT * FROM tbl_talk_list_info ORDER BY lastUpdateTime DESC LIMIT 1";
                cursor = db.rawQuery(sql,new String[0]);
                while(cursor.moveToNext()){
                    item = fromCursor(cursor);
                    if(item != null) {
                        Log.i(logTag,logTag + " record-- "
                                + "COLUMN_USERPHONE[" + item.getSource() + "], "
                                + "COLUMN_USERNICKNAME[" + item.getParty().getDispName() + "], "
                                + "newMessageNum[" + item.getUnreadCount() + "], "
                                + "COLUMN_LASTMESSAGE[" + item.getContent() + "] "
                        );
                        // A return inside try still runs the finally block, so the cursor and
                        // database are closed. The sql log and notifyAll below are reached only
                        // when no row comes back or an exception is thrown.
                        return item;
                    }
                }
                Log.i(logTag,logTag + " sql："+ sql);
            }catch(Exception e){
                Log.e(logTag,logTag + " 获取所有记录发生异常：",e);
            }finally{
                if(cursor != null){
                    cursor.close();
                    cursor = null;
                }
                if(db != null){
                    db.close();
                    db = null;
                }
            }
            helper.notifyAll();
        }
        // Reached with null when the table is empty or the query failed.
        return null;
    }

    public static void saveAll(List<ConversationItem> items){

        // A null list does nothing and takes no lock; null entries inside the list are skipped one
        // by one.
        if(items != null) {
            TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
            synchronized (helper) {
                SQLiteDatabase db = null;
                try {
                    db = helper.getWritableDatabase();
                    // There is no transaction, so each statement commits on its own. An exception
                    // stops the loop, leaves the earlier items saved and drops the rest.
                    for (ConversationItem item : items) {
                        if (item != null) {
                            Log.i(logTag,logTag + " 准备保存记录: COLUMN_LASTOBJID[" + item.getOid() + "], COLUMN_USERPHONE[" + item.getSource() + "]");
                            // In SQLite, REPLACE removes any existing row that clashes on a unique
                            // constraint and inserts a new one. Columns not listed here
                            // (userNickName, headImageURL, newMessageNum) therefore take their
                            // defaults in place of the old values, and lastMessage is written as
                            // an empty string.
                            String sql = "REPLACE INTO tbl_talk_list_info"
                                    + " (userPhone, lastObjId, lastUpdateTime, lastMessage) "
                                    + " VALUES "
                                    + " (?, ?, ?, ?) ";
                            db.execSQL(sql,
                                    new Object[]{item.getSource(), item.getOid(), item.getTimestamp(), ""});
                            Log.i(logTag,logTag + " sql："+ sql);
                            Log.i(logTag,logTag + " 保存记录: COLUMN_LASTOBJID[" + item.getOid() + "], COLUMN_USERPHONE[" + item.getSource() + "] 成功");
                        }
                    }
                } catch (Exception e) {
                    Log.e(logTag,logTag + " 保存记录发生异常：",e);
                } finally {
                    if (db != null) {
                        db.close();
                        db = null;
                    }
                }
                helper.notifyAll();
            }
        }
    }

    public static void updateEntries(List<ConversationItem> items){

        if(items != null){
            TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
            synchronized (helper) {
                SQLiteDatabase db = null;
                try {
                    // Pairs with saveAll. Rows are matched by lastObjId, so this fills the
                    // nickname, picture, content and unread count of rows that saveAll wrote with
                    // the same oid. An item whose oid matches no row changes nothing and raises no
                    // error.
                    db = helper.getWritableDatabase();
                    for (ConversationItem item : items) {
                        if(item != null) {
                            Log.i(logTag,logTag + " 准备更新记录: COLUMN_LASTOBJID[" + item.getOid() + "], COLUMN_USERPHONE[" + item.getSource() + "]");
                            ContentValues cv = new ContentValues();
                            // Every listed column is overwritten, so null values from the item are
                            // stored as NULL.
                            cv.put("userNickName", item.getParty().getDispName());
                            cv.put("headImageURL", item.getParty().getPicUri());
                            cv.put("lastMessage",item.getContent());
                            cv.put("newMessageNum",item.getUnreadCount());
                            db.update("tbl_talk_list_info", cv, "lastObjId=?", new String[]{String.valueOf(item.getOid())});
                            Log.i(logTag,logTag + " 更新记录: COLUMN_LASTOBJID[" + item.getOid() + "], getContent[" + item.getContent() + "] 成功");
                        }
                    }
                } catch (Exception e) {
                    Log.e(logTag,logTag + " 更新记录发生异常：",e);
                } finally {
                    if (db != null) {
                        db.close();
                        db = null;
                    }
                }
                helper.notifyAll();
            }
        }
    }

    /**
     *  更新会话的最后的消息
     */
    public static void updateLastMessage(ConversationItem item, String source) {


        if(item != null){
            TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
            synchronized (helper) {
                SQLiteDatabase db = null;
                try {
                    // Only lastMessage and lastUpdateTime change. The row is picked by the
                    // separate source argument, not by item.getSource(), so the two may differ.
                    db = helper.getWritableDatabase();
                    Log.i(logTag,logTag + " 准备更新记录: COLUMN_LASTOBJID[" + item.getOid() + "], COLUMN_USERPHONE[" + item.getSource() + "]");

                    ContentValues cv = new ContentValues();
                    cv.put("lastMessage",item.getContent());
                    cv.put("lastUpdateTime",item.getTimestamp());
                    // String.valueOf turns a null source into the text "null", which then matches
                    // only a row whose userPhone is literally "null".
                    db.update("tbl_talk_list_info", cv, "userPhone=?", new String[]{String.valueOf(source)});
                    Log.i(logTag,logTag + " 更新记录: COLUMN_LASTOBJID[" + item.getOid() + "], getContent[" + item.getContent() + "] 成功");

                } catch (Exception e) {
                    Log.e(logTag,logTag + " 更新记录发生异常：",e);
                } finally {
                    if (db != null) {
                        db.close();
                        db = null;
                    }
                }
                helper.notifyAll();
            }
        }

    }


    /**
     * 重置会话的未读数为0
     */
    public static void resetNewMessageCount(String source) {

        // A null source returns at once, without locking or opening the database.
        if(source != null){
            TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
            synchronized (helper) {
                SQLiteDatabase db = null;
                try {
                    db = helper.getWritableDatabase();
                    // setCount stays 0 and appears only in the log lines; the statement below
                    // always writes 0 to newMessageNum.
                    int setCount = 0;
                    Log.i(logTag,logTag + " 准备更新记录: source[" + source + "], setCount=" + setCount);
                    ContentValues cv = new ContentValues();
                    cv.put("newMessageNum",Integer.valueOf(0));
                    // Every row whose userPhone equals source is reset; if no row matches, nothing
                    // changes and nothing is logged as an error.
                    db.update("tbl_talk_list_info", cv, "userPhone=?", new String[]{source});
                    Log.i(logTag,logTag + " 更新记录: source[" + source + "], setCount=" + setCount);
                } catch (Exception e) {
                    Log.e(logTag,logTag + " 更新记录发生异常：",e);
                } finally {
                    if (db != null) {
                        db.close();
                        db = null;
                    }
                }
                helper.notifyAll();
            }
        }
    }

    /**
     * 删除与source的会话记录
     */
    public static void delete(String source) {
        // There is no null check here. The lock is always taken, and a null source becomes the
        // text "null" in the WHERE argument.
        Log.i(logTag,logTag + " 删除记录: source[" + source + "]");
        TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
        synchronized(helper){
            SQLiteDatabase db = null;
            try{
                db = helper.getWritableDatabase();
                db.delete("tbl_talk_list_info", "userPhone=?", new String[]{String.valueOf(source)});
            }catch(Exception e){
                Log.e(logTag,logTag + " 删除记录发生异常：",e);
            }finally{
                if(db != null){
                    db.close();
                }
            }
            helper.notifyAll();
        }
    }

    /**
     * Returns true only when the DELETE statement ran without throwing. An empty table also gives
     * true, and any exception leaves result false.
     */
    public static boolean deleteAll() {
        Log.i(logTag,logTag + " 删除记录");
        TalkListDatabaseHelper helper = AkApplication.getDatabaseHelper();
        boolean result = false;
        synchronized(helper){
            SQLiteDatabase db = null;
            try{
                db = helper.getWritableDatabase();
                String sql = "DELETE FROM tbl_talk_list_info";
                // Removes every row of the table, but not the table itself.
                db.execSQL(sql, new Object[0]);
                Log.i(logTag,logTag + " sql："+ sql);
                Log.i(logTag,logTag + " 删除记录成功");
                result = true;
            }catch(Exception e){
                Log.e(logTag,logTag + " 删除记录发生异常：",e);
            }finally{
                if(db != null){
                    db.close();
                }
            }
            helper.notifyAll();
        }
        return result;
    }

}
