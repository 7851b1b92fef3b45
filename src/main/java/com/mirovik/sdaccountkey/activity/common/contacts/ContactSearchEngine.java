/*
 * Declares the native functions of a search engine that matches stored names and numbers by pinyin
 * or by digits; each engine is addressed by the integer id that newEngine returns. It also copies
 * a bundled database from the app assets into private storage once.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContactSearchEngine {
	static {
		// Runs when the class is first used; if the library cannot be loaded, an
		// UnsatisfiedLinkError is thrown at that point.
		System.loadLibrary("pinyin_utils");
	}
	/*
	 * 创建搜索引擎，传回引擎Id
	 */
	public static native int newEngine();
	/*
	 * 删除搜索引擎。引擎Id
	 */
	public static native void deleteEngine(int nEngineId);
	/*
	 * 插入一个姓名号码
	 */
	public static native void insertItem(int nEngineId, CharSequence sName, CharSequence sNumber, int nItemId);
	/*
	 * 获取Id对应的号码
	 */
	public static native String getPhone(int nEngineId, int nItemId);
	/*
	 * 获取Id对应的拼音数组
	 */
	public static native String[] getPinyin(int nEngineId, int nItemId, long nPinyinHash);
	/*
	 * 匹配拼音
	 */
	public static native long[] matchPinyin(int nEngineId, CharSequence sPinyin);
	/*
	 * 匹配号码
	 */
	public static native long[] matchDigit(int nEngineId, CharSequence sDigit);
	
    public static void copyDatabaseFromAssets(Context context) {
    	File file = new File(context.getFilesDir(), "pinyin.db");
    	// An existing copy is kept, so the asset is copied only on the first successful run.
    	if(file.exists())
    		return;
    	
    	file.delete();
		InputStream input = null;
		OutputStream output = null;
    	try {
    		
			AssetManager am = context.getAssets();
			input = new BufferedInputStream(am.open("data.db"));
			
			output = new BufferedOutputStream(new FileOutputStream(file));
			
			byte[] buff = new byte[8 * 1024];
			int read;
			while((read = input.read(buff)) > 0)
				output.write(buff, 0, read);
			
			output.flush();
		} catch (IOException e) {
			e.printStackTrace();
			// Removes a partial file after a failed copy so the next call tries again instead of
			// finding it present.
			file.delete();
		} finally {
			try {
				if(input != null)
					input.close();
				if(output != null)
					output.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

    }
    
}
