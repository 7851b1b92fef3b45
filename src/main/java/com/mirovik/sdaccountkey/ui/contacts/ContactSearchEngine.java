/*
 * Wraps a native pinyin search library and copies its database from the app assets. The native
 * methods all take the int engine handle from newEngine, which deleteEngine releases; contacts are
 * added with insertItem, then matchPinyin or matchDigit return matches that getPinyin and getPhone
 * read by index. The library loads when the class is first used.
 */
package com.mirovik.sdaccountkey.ui.contacts;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 搜索引擎类
 */
public class ContactSearchEngine {

	static {
	    // Runs once at class load, before any native method can be called.
	    System.loadLibrary("pinyin_utils");
	}

	/**
	 * 获取一次搜索结果里联系人姓名的读音
	 */
	public static native String[] getPinyin(int pinyin_engine, int index, long match_head);

	/**
	 * 返回第index个联系人的号码
	 */
	public static native String getPhone(int pinyin_engine, int index);

	/**
	 * 在 Pinyin Engine 中插入一条联系人记录
	 */
	public static native void insertItem(int pinyin_engine, CharSequence contact_name,
	        CharSequence contact_phone, int original_index);

	/**
	 * 根据给定的拼音搜索联系人，返回匹配结果的联系人序列
	 */
	public static native long[] matchPinyin(int pinyin_engine, CharSequence pinyin);

	/**
	 * 根据给定的数字搜索联系人，返回匹配结果的联系人序列
	 */
	public static native long[] matchDigit(int pinyin_engine, CharSequence digits);

	/**
	 * 新建一个拼音搜索引擎
	 */
	public static native int newEngine();

	/**
	 * 释放掉 Pinyin 搜索引擎
	 */
	public static native void deleteEngine(int pinyin_engine);

	/**
	 * 复制数据库
	 */
	public static void copyDatabase(Context context) {
	    File db_file = new File(context.getFilesDir(), "pinyin.db");
	
	    // The copy happens only when the file is absent, so an existing file is never refreshed
	    // from the assets.
	    if (!db_file.exists()) {
	        db_file.delete();
	
	        InputStream in = null;
	        OutputStream out = null;
			try {
		        final AssetManager assets = context.getAssets();
		
				in = new BufferedInputStream(assets.open("data.db"));
				out = new BufferedOutputStream(new FileOutputStream(db_file));
				// Copies in 8 KB chunks until read returns no more bytes.
				byte[] buffer = new byte[8192];
				int len = 0;
				while ((len = in.read(buffer)) > 0) {
				    out.write(buffer, 0, len);
				}
				out.flush();
			} catch (IOException e) {
				e.printStackTrace();
				// Removes a partial copy so the next call sees no file and retries.
				db_file.delete();
			}
			finally{
				try {
					if(in != null) {
						in.close();
					}
					
					if(out != null) {
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	    }
	}
}
