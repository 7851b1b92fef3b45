/*
 * Reads, fills and clears the tbl_gask_game_info table, using the same PageInfo mapping as
 * CrmGameDao: id to title, name to url and service to pageIndex. The methods take no lock; each
 * opens the database, runs its statements and closes it in finally. Errors are only logged, so
 * getAllGaskGameInfo returns an empty or partial list and the writers stop early.
 * saveGaskGameInfos only inserts, numbering sort_num from list position, while
 * deleteAllGaskGameInfo empties the table.
 */
package com.mirovik.sdaccountkey.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.contact.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO-> Data Access Object
 * 
 * Gask 游戏列表
 *
 */
public class GaskGameDao {

	private static final String TAG = GaskGameDao.class.getSimpleName();
	
	/**
     * 记录格式化，将Cursor格式的游戏列表信息封装成  PageInfo
     * 
     * @param c 游戏列表信息
     * @return  PageInfo
     */
    private static PageInfo readGaskGameInfo(Cursor c) {
    	
    	// Each column read sits in its own try, so one bad column leaves just that field unset;
    	// the method never returns null.
    	PageInfo data = new PageInfo();
		
    	try {
    		 data.setTitle(c.getString(c.getColumnIndex("id")));
    	} catch (Exception ex) {}
    	
    	try {
    		 data.setUrl(c.getString(c.getColumnIndex("name")));
    	} catch (Exception ex) {}
    	
    	try {
    		 data.setPageIndex(c.getInt(c.getColumnIndex("service")));
    	} catch (Exception ex) {}
    	
		return data;
	
    }
    
    /**
     * 获取所有  PageInfo 信息
     * 
     * @return 按 sort_num 排序的记录集合
     */
    public static List getAllGaskGameInfo() {
    	
    	Log.i(TAG, TAG + " 获取所有记录");
    	
    	// Never null; it stays empty when the table has no rows or the query fails.
    	List rows = new ArrayList(0);
    	
    	PageInfo data = null;
    	
		SQLiteDatabase db = null;
		
		Cursor cs = null;
		
		try {
			
			db = AkApplication.d().getReadableDatabase();
			
			final String sql = "SELECT * FROM tbl_gask_game_info ORDER BY sort_num ASC ";
			
			cs = db.rawQuery(sql, new String[] {});
			
			while (cs.moveToNext()) {
				
				data = readGaskGameInfo(cs);
				
				if (null != data) {
					
					Log.i(TAG, TAG + " record-- "
							  + "id" + "[" + data.getTitle() + "], "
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
		
		return rows;
    	
    }
    
    /**
	 * 保存记录集合，按集合顺序写入 sort_num
	 * 
	 * @param rows 记录集合
	 */
	public static void saveGaskGameInfos(List rows) {
		
		// A null list returns at once without opening the database.
		if (null == rows) {
			
			return;
			
		}
		
		SQLiteDatabase db = null;
		
		try {
			
			db = AkApplication.d().getWritableDatabase();
			
			String sql = null;
			
			PageInfo row = null;
			
			// Incremented only for non-null rows and before the insert, so [A, null, B] stores A
			// with sort_num 1 and B with 2.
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
				
				sql = "INSERT INTO tbl_gask_game_info (id, name, service, sort_num)  VALUES  (?, ?, ?, ?) ";
			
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
			
			// No transaction wraps the loop, so rows inserted before a failure are kept.
			Log.e(TAG, TAG + " 保存记录发生异常：", ex);

		} finally {

			if (null != db) {

				db.close();

			}

		}
	
	}
	/**
	 * 删除所有记录
	 */
	public static void deleteAllGaskGameInfo() {
		
		Log.i(TAG, TAG + " 删除记录");
		
		SQLiteDatabase db = null;
		
		try {

			db = AkApplication.d().getWritableDatabase();

			String sql = "DELETE FROM tbl_gask_game_info";
	
			// Removes every row unconditionally; if this statement fails, the error is logged and
			// the table is left as it was.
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
		
	}
	
}
