/*
 * Stores subscription groups in the SQLite table "subscribe", one row per group holding its type,
 * subscribeId, unread count and its ChatMessage list serialized with Java object serialization
 * into a blob. add and updateGroup serialize listData and write rows; the query methods read rows,
 * deserialize the blob back into a list and hand results to a QuerySubscribeCallback instead of
 * returning them. Each data method reassigns the shared db field from the helper. add and
 * updateGroup close it themselves, while the queries leave it open for closeDB. getInstance caches
 * one shared instance built from the first Context passed in.
 */
package com.mirovik.sdaccountkey.business.me.message.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.SubscribeGroupModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private DBHelper helper;
    private SQLiteDatabase db;

    /**
     * Shared instance for getInstance; the constructor is public, so separately created instances
     * do not go through this cache.
     */
    private static DBManager dbManager;

    public DBManager(Context context) {
        helper = new DBHelper(context);
    }

    /**
     * Once the instance exists, the Context passed on later calls is not used.
     */
    public static DBManager getInstance(Context context) {
        if (dbManager == null){
            dbManager = new DBManager(context);
        }
        return dbManager;
    }

    /**
     * @param model   群实体类
     */
    public void add(SubscribeGroupModel model) {
        // The finally block closes this handle even when serialization throws, in which case the
        // exception is printed and no row is inserted.
        db = helper.getWritableDatabase();// 获取数据库对象
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                // The whole list is written as one object, so every element must be Serializable;
                // otherwise writeObject throws and the insert is skipped.
                oos.writeObject(model.listData);
                oos.flush();
                byte[] objectByte = baos.toByteArray();
                oos.close();
                baos.close();
                // model.from is stored in the subscribeId column, which queryWithId and
                // updateGroup later match on.
                db.execSQL("insert into subscribe (type, subscribeId, listData, unreadCount) values(?, ?, ?, ?)",
                        new Object[]{model.type, model.from, objectByte, model.unreadCount});
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.close();
        }
    }


    /**
     * 根据id查询
     */
    public void queryWithId(String id, int pageSize, int nowPage, QuerySubscribeCallback<ChatMessage> callback) {
        ArrayList<ChatMessage> list = new ArrayList<>();
        db = helper.getWritableDatabase();// 获取数据库对象
        // A null id uses "is null" because "= ?" compared with NULL never matches in SQL.
        Cursor cursor = id == null
                ? db.rawQuery("select * from subscribe where subscribeId is null", null)
                : db.rawQuery("select * from subscribe where subscribeId=?", new String[]{id});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SubscribeGroupModel model = new SubscribeGroupModel();
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("listData"));
                ByteArrayInputStream bais = new ByteArrayInputStream(blob);
                try {
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    model.listData = (List<ChatMessage>) ois.readObject();
                    if (model.listData != null && model.listData.size() > 0) {
                        // 分页
                        for (int i = (nowPage - 1) * pageSize; i < nowPage * pageSize; i++) {
                            if (i < model.listData.size()) {
                                list.add(model.listData.get(i));
                            } else {
                                break;
                            }
                        }
                    }
                    ois.close();
                    bais.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // onFailed does not stop the loop, so after a bad row the remaining rows are
                    // still read and onSuccess is still called, and the callback can receive both.
                    callback.onFailed();
                }
            }
            // onSuccess is only reached when the cursor is non-null; no matching rows gives an
            // empty list.
            callback.onSuccess(list);
        }
        cursor.close();
    }

    /**
     * 分页查询
     */
    public void query(int pageSize, int nowPage, QuerySubscribeCallback<SubscribeGroupModel> callback) {
        ArrayList<SubscribeGroupModel> list = new ArrayList<>();
        db = helper.getWritableDatabase();// 获取数据库对象
        // Here nowPage is zero-based: pageSize 10, nowPage 1 gives offset 10, that is rows 11 to
        // 20; both numbers are ints concatenated into the SQL text.
        Cursor cursor = db.rawQuery("SELECT * FROM subscribe Limit " + String.valueOf(pageSize) + " Offset " + String.valueOf(pageSize * nowPage), null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SubscribeGroupModel model = new SubscribeGroupModel();
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("listData"));
                ByteArrayInputStream bais = new ByteArrayInputStream(blob);
                try {
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // Columns are looked up by name, so this depends on the table having type,
                    // subscribeId, listData and unreadCount columns.
                    model.type = cursor.getInt(cursor.getColumnIndex("type"));
                    model.from = cursor.getString(cursor.getColumnIndex("subscribeId"));
                    model.listData = (List<ChatMessage>) ois.readObject();
                    model.unreadCount = cursor.getInt(cursor.getColumnIndex("unreadCount"));
                    list.add(model);
                    ois.close();
                    bais.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed();
                }
            }
            callback.onSuccess(list);
        }
        cursor.close();
    }

    /**
     * 查询所有
     */
    public void query(QuerySubscribeCallback callback) {
        // The list and callback are raw types, so the element type is not checked at compile time;
        // the elements added are SubscribeGroupModel objects.
        ArrayList list = new ArrayList();
        db = helper.getWritableDatabase();// 获取数据库对象
        Cursor cursor = db.rawQuery("SELECT * FROM subscribe", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SubscribeGroupModel model = new SubscribeGroupModel();
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("listData"));
                ByteArrayInputStream bais = new ByteArrayInputStream(blob);
                try {
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    model.type = cursor.getInt(cursor.getColumnIndex("type"));
                    model.from = cursor.getString(cursor.getColumnIndex("subscribeId"));
                    model.listData = (List<ChatMessage>) ois.readObject();
                    model.unreadCount = cursor.getInt(cursor.getColumnIndex("unreadCount"));
                    list.add(model);
                    ois.close();
                    bais.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed();
                }
            }
            callback.onSuccess(list);
        }
        cursor.close();
    }


    /**
     * 根据ID更新消息和未读数量
     */
    public void updateGroup(SubscribeGroupModel model) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(model.listData);
            oos.flush();
            byte[] objectByte = baos.toByteArray();
            oos.close();
            baos.close();
            // The database is opened only after serialization succeeds, so a serialization failure
            // leaves db untouched.
            db = helper.getWritableDatabase();// 获取数据库对象
            db.execSQL("update subscribe set unreadCount=?, listData=? where subscribeId=?", new Object[]{model.unreadCount, objectByte, model.from});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes whatever handle the last call stored in db, which is how the query methods' handles
     * get released.
     */
    public void closeDB() {
        db.close();
    }
}
