/*
 * Keeps per-plugin download state for a package-name and version pair. That state is a temp file
 * and an apk file under a fixed external-storage directory, plus a TimedRecord held both in
 * MemoryCache and in PluginDownloadDao. Reads check the memory cache first and fall back to the
 * database, while removal clears both. getDownloadProgress reconciles the temp file with the
 * record and deletes whichever side is stale.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.os.Environment;
import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.TimedRecord;
import com.mirovik.sdaccountkey.database.PluginDownloadDao;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.io.File;

public class PluginFiles {

    private static final String TAG = PluginFiles.class.getSimpleName().toString();
    /**
     * Resolved once when the class loads; both path builders produce PLUGIN_DIR plus
     * package-version plus the extension.
     */
    private static final String PLUGIN_DIR 
    	= Environment.getExternalStorageDirectory() + "/sdaccountkey/plugin/";   
    
    public static String getTmpPath(String packageName, String version){
    	return PLUGIN_DIR + packageName + "-" + version + ".tmp";
    }
    
	public static void cacheDownload(TimedRecord record){
    	if(record == null)
    		return;
    	// The record's title and subtitle form the key, so they must hold the package name and
    	// version for getDownload to find it by those values.
    	MemoryCache.put(cacheKey(record.getTitle(), record.getSubtitle()), 
    			record, 60000L);
    	PluginDownloadDao.saveOrUpdate(record);
	}
    
    public static String getApkPath(String packageName, String version){
    	return PLUGIN_DIR + packageName + "-" + version + ".apk";
    }
    
    public static TimedRecord getDownload(String packageName, String version){
    	TimedRecord record = null;
    	try{
    		// A cache entry of another type makes the cast throw; the exception is swallowed and
    		// the database is queried instead.
    		record = (TimedRecord)MemoryCache.get(cacheKey(packageName, version));
    	}catch(Exception e){
    	}
    	if(record == null){
    		record = PluginDownloadDao.queryByPackageAndVersion(packageName, version);
    	}
    	return record;
    }
    
    public static void removeDownload(String packageName, String version){
    	MemoryCache.remove(cacheKey(packageName, version));
    	PluginDownloadDao.delete(packageName, version);
    }
    
    public static void deleteFiles(String packageName, String version){
    	String tmpPath = getTmpPath(packageName, version);
    	File tmpFile = new File(tmpPath);
    	if(tmpFile.exists())
    		tmpFile.delete();
    	
    	String apkPath = getApkPath(packageName, version);
    	File apkFile = new File(apkPath);
    	if(apkFile.exists())
    		apkFile.delete();
    }
    
    
    /**
     * 下载进度百分比
     * @param packageName PackageName
     * @param version     Version
     * @return 进度百分比
     */
    public static int getDownloadProgress(String packageName, String version){
    	int minLevel = 0;
    	TimedRecord record = null;
    	String tmpPath = getTmpPath(packageName, version);
    	File file = new File(tmpPath);
    	if(file.exists()){
    		record = getDownload(packageName, version);
    		// A temp file with no record, or with a record for another version, is deleted and
    		// progress stays 0.
    		if(record == null || record.getSubtitle() == null
    				|| !record.getSubtitle().equals(version)){
    			file.delete();
    		}else{
    			try{
    				// Progress is 100 * getEndTime / getStartTime, truncated to an int; for
    				// example, 30 and 120 give 25.
    				minLevel = (int)(100.0f * record.getEndTime() 
    						/ record.getStartTime());
    			}catch(Exception e){
    				Log.e(TAG, TAG + " 获取下载百分比出错: ", e);
    			}
    		}
    	}else{
    		// With no temp file, any record is dropped from both the cache and the database, and 0
    		// is returned.
    		removeDownload(packageName, version);
    	}
    	return minLevel;
    }

    private static String cacheKey(String packageName, String version){
    	return "plugin_download-" + packageName + "-" + version;
    }
}
