/*
 * Reads and writes the tbl_crm_game_info table, carrying each row in a PageInfo whose title, url
 * and pageIndex hold the id, name and service columns. Every public method takes the monitor of
 * the SdoKfDatabaseHelper from AkApplication and opens the database. It then runs its statement
 * and closes the cursor and database in finally. Last, it calls notifyAll on that helper before
 * releasing the lock. Failures are logged and swallowed, so reads return null or an empty list and
 * writes simply stop. Order comes from sort_num, which saveGameInfos fills from list position and
 * both reads sort ascending.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.a.g.database.SdoKfDatabaseHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO-> Data Access Object
 * 
 * CRM 游戏列表
 *
 */
public class CrmGameDao {

	private static final String TAG = CrmGameDao.class.getSimpleName();
	
	/**
     * 记录格式化，将Cursor格式的游戏列表信息封装成  PageInfo
     * 
     * @param c 游戏列表信息
     * @return  PageInfo
     */
    private static PageInfo readGameInfo(Cursor c) {
    	
    	// Each column is read in its own try, so a missing or unreadable column leaves only that
    	// field unset and the row is still returned; the result is never null.
    	PageInfo data = new PageInfo();
		
    	try {
    		 data.setTitle(c.getString(c.getColumnIndex("id")));
    	} catch (Exception e) {}
    	
    	try {
    		 data.setUrl(c.getString(c.getColumnIndex("name")));
    	} catch (Exception e) {}
    	
    	try {
    		 data.setPageIndex(c.getInt(c.getColumnIndex("service")));
    	} catch (Exception e) {}
		
		return data;
	
    }
    
    /**
     * 获取指定的  PageInfo 信息
     * 
     * @param id 游戏 id
     * @return 最后读到的记录，没有则为 null
     */
    public static PageInfo getGameInfo(final String id) {
    	
    	Log.i(TAG, TAG + " 获取所单条记录");
    	
    	PageInfo data = null;
    	
		SdoKfDatabaseHelper databaseHelper = AkApplication.c();
		
		SQLiteDatabase db = null;
		
		Cursor cs = null;
		
		synchronized (databaseHelper) {
			
			try {
				
				db = databaseHelper.getReadableDatabase();
				
				// Rows come back in ascending sort_num and the loop below overwrites data on each
				// one, so with duplicate ids the row with the highest sort_num is returned.
				final String sql = "SELECT * FROM tbl_crm_game_info WHERE id = ?  ORDER BY sort_num ASC ";
				
				cs = db.rawQuery(sql, new String[] { id });
				
				while (cs.moveToNext()) {
					
					data = readGameInfo(cs);
					
					if (null != data) {
						
						Log.i(TAG, TAG + " record-- "
								  + "name" + "[" + data.getUrl() + "], "
								  + "service" + "[" + data.getPageIndex() + "] "
						);
						
					}
					
				}
				
				Log.i(TAG, TAG + " sql：" + sql);
				
			} catch (Exception ex) {
				
				// On failure data keeps whatever the last successfully read row set, or stays null
				// if no row was read.
				Log.e(TAG, TAG + " 获取所有记录发生异常：", ex);
				
			} finally {

				if (null != cs) {

					cs.close();

				}
				
				// The database is closed after every call, so each method opens it again through
				// the helper.
				if (null != db) {

					db.close();

				}

			}
			
			// Wakes any threads waiting on the helper's monitor before the lock is released.
			databaseHelper.notifyAll();

		}
		
		return data;
    	
    }
    
    /**
     * 获取所有  PageInfo 信息
     * 
     * @return 按 sort_num 排序的记录集合
     */
    public static List getAllGameInfo() {
    	
    	Log.i(TAG, TAG + " 获取所有记录");
    	
    	// Never null: an empty table or an exception yields an empty list, and rows read before an
    	// exception are kept.
    	List rows = new ArrayList(0);
    	
    	PageInfo data = null;
    	
		SdoKfDatabaseHelper databaseHelper = AkApplication.c();
		
		SQLiteDatabase db = null;
		
		Cursor cs = null;
		
		synchronized (databaseHelper) {
			
			try {
				
				db = databaseHelper.getReadableDatabase();
				
				final String sql = "SELECT * FROM tbl_crm_game_info ORDER BY sort_num ASC ";
				
				cs = db.rawQuery(sql, new String[] {});
				
				while (cs.moveToNext()) {
					
					data = readGameInfo(cs);
					
					if (null != data) {
						
						Log.i(TAG, TAG + " record-- "
								  + "name" + "[" + data.getUrl() + "], "
								  + "service" + "[" + data.getPageIndex() + "] "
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
				
				if (null != db) {

					db.close();

				}

			}
			
			databaseHelper.notifyAll();

		}
		
		return rows;
    	
    }
    
    /**
	 * 保存记录集合，按集合顺序写入 sort_num
	 * 
	 * @param rows 记录集合
	 */
	public static void saveGameInfos(List rows) {
		
		// A null list is ignored; an empty list opens and closes the database without writing
		// anything.
		if (null == rows) {
			
			return;
			
		}
		
		SdoKfDatabaseHelper databaseHelper = AkApplication.c();
		
		SQLiteDatabase db = null;
		
		synchronized (databaseHelper) {
			
			try {
				
				db = databaseHelper.getWritableDatabase();
				
				String sql = null;
				
				PageInfo row = null;
				
				// Counts only non-null rows and is incremented before the insert, so for the list
				// [A, null, B] A gets sort_num 1 and B gets 2.
				int sortNum = 0;
				
				Iterator iterator = rows.iterator();
				
				while (iterator.hasNext()) {
					
					row = (PageInfo) iterator.next();
					
					if (null == row) {
						
						continue;
						
					} else {
						
						sortNum++;
						
						Log.i(TAG, TAG + " 准备保存记录: " 
								  + "name" + "[" + row.getUrl() + "], "
								  + "service" + "[" + row.getPageIndex() + "]"
						);
						
					}
					
					// Only inserts; existing rows are not removed here, and deleteAllGameInfo is
					// the method that clears the table.
					sql = "INSERT INTO tbl_crm_game_info (id, name, service, sort_num)  VALUES  (?, ?, ?, ?) ";
				
					db.execSQL(sql, new Object[] { row.getTitle(), row.getUrl(), row.getPageIndex(), sortNum
					});
					
					Log.i(TAG, TAG + " sql：" + sql);
					
					Log.i(TAG, TAG + " 保存记录: " 
							  + "name" + "[" + row.getUrl() + "], "
							  + "service" + "[" + row.getPageIndex() + "]"
							  + " 成功"
					);
					
				}
				
			} catch (Exception ex) {
				
				// Each execSQL runs on its own with no transaction, so rows inserted before the
				// failing one stay in the table.
				Log.e(TAG, TAG + " 保存记录发生异常：", ex);

			} finally {

				if (null != db) {

					db.close();

				}

			}
	
			databaseHelper.notifyAll();

		}
		
	}
    
	/**
	 * 删除所有记录
	 */
	public static void deleteAllGameInfo() {
		
		Log.i(TAG, TAG + " 删除记录");
		
		SdoKfDatabaseHelper databaseHelper = AkApplication.c();
		
		SQLiteDatabase db = null;
		
		synchronized (databaseHelper) {
			
			try {

				db = databaseHelper.getWritableDatabase();

				String sql = "DELETE FROM tbl_crm_game_info";
		
				db.execSQL(sql, new Object[] {});
				
				Log.i(TAG, TAG + " sql：" + sql);
				
				Log.i(TAG, TAG + " 删除记录成功");
				
			} catch (Exception ex) {
				
				Log.e(TAG, TAG + " 删除记录发生异常：", ex);
				
			} finally {
				
				if (null != db) {
				
					db.close();
					
				}
				
			}
			
			databaseHelper.notifyAll();
			
		} // synchronized
		
	}
	
}
