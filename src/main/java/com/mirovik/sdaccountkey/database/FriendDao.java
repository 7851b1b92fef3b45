/*
 * Reads the whole tbl_msg_friend table into ContactItem objects ordered by ascending sort_num,
 * mapping the id, name, icon and service columns onto key, name, sortKey and position. Unlike
 * CrmGameDao it takes no lock on a database helper and calls no notifyAll.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.contact.ContactItem;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO-> Data Access Object
 * 
 * 消息好友列表
 *
 */
public class FriendDao {

	private static final String TAG = FriendDao.class.getSimpleName();
	
	/**
     * 记录格式化，将Cursor格式的好友信息封装成  ContactItem
     * 
     * @param c 好友信息
     * @return  ContactItem
     */
    private static ContactItem readFriendInfo(Cursor c) {
    	
    	// Each column has its own try, so a failed read leaves only that field unset and a
    	// ContactItem is always returned.
    	ContactItem data = new ContactItem();
		
    	try {
    		 data.setKey(c.getString(c.getColumnIndex("id")));
    	} catch (Exception ex) {}
    	
    	try {
    		 data.setName(c.getString(c.getColumnIndex("name")));
    	} catch (Exception ex) {}
    	
    	try {
    		 data.setSortKey(c.getString(c.getColumnIndex("icon")));
    	} catch (Exception ex) {}
    	
    	try {
    		 data.setPosition(c.getInt(c.getColumnIndex("service")));
    	} catch (Exception ex) {}
    	
		return data;
	
    }
    
    /**
     * 获取所有  ContactItem 信息
     * 
     * @return 按 sort_num 排序的记录集合
     */
    public static List getAllFriendInfo() {
    	
    	Log.i(TAG, TAG + " 获取所有记录");
    	
    	// Never null: no rows or an exception gives an empty list, keeping any rows added before
    	// the exception.
    	List rows = new ArrayList(0);
    	
    	ContactItem data = null;
    	
		SQLiteDatabase db = null;
		
		Cursor cs = null;
		
		try {
			
			db = AkApplication.e().getReadableDatabase();
			
			final String sql = "SELECT * FROM tbl_msg_friend ORDER BY sort_num ASC ";
			
			cs = db.rawQuery(sql, new String[] {});
			
			while (cs.moveToNext()) {
				
				data = readFriendInfo(cs);
				
				if (null != data) {
					
					Log.i(TAG, TAG + " record-- "
							  + "id" + "[" + data.getKey() + "], "
							  + "name" + "[" + data.getName() + "], "
							  + "service" + "[" + data.getPosition() + "] "
					);
					
			    	rows.add(data);
			    	
				}
				
			}
			
			Log.i(TAG, TAG + " sql：" + sql);
			
		} catch (Exception ex) {
			
			Log.e(TAG, TAG + " 获取所有记录发生异常：", ex);
			
		} finally {

			if (null != cs) {

				cs.close();

			}
			
			// The database is closed on every call, so the next call opens it again.
			if (null != db) {

				db.close();

			}

		}
		
		return rows;
    	
    }
    
}
