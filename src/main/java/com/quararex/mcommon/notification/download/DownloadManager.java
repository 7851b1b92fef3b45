/*
 * Keeps a disk cache of downloaded files, with one DownloadDB record per source URL and task name.
 * getTask looks up the record and gives a new record a save path in the download directory. It
 * then refreshes the downloaded size from the file on disk and returns a DownloadBean, and
 * udpateTask writes a bean back. trim adds up the recorded sizes and deletes files and records in
 * the order the database returns them until the total drops below maxSize. release closes the
 * database, so each instance needs release after use, as getCacheSize(Context) does.
 */
package com.quararex.mcommon.notification.download;

import android.content.Context;
import android.text.TextUtils;

import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.notification.download.DownloadDB.DownloadInfo;
import com.quararex.mcommon.security.MD5;
import com.quararex.mcommon.util.CacheUtil;
import com.quararex.mcommon.util.L;

import java.io.File;
import java.util.List;

/**
 * 下载管理类，管理下载文件的存储和删除
 *
 */
public class DownloadManager {

	private static final String TAG = DownloadManager.class.getSimpleName();
	
	/**
	 * The default cap is 1024^3 = 1,073,741,824 bytes, and setMaxSize replaces it.
	 */
	private long maxSize = 1024l * 1024l * 1024l;

	private static final String DOWNLOAD_DIR = "download";

	private Context context;

	private DownloadDB db;

	public DownloadManager(Context context) {
		this.context = context;
		// The connection opened here stays open until release is called.
		db = new DownloadDB(context, "download_manager", null, 1);
	}
	
	public void release() {
		db.close();
	}
	
	/**
	 * 创建一个下载任务
	 * 
	 * @param downloadPath
	 *            下载路径
	 */
	public DownloadBean getTask(String downloadPath, String localName, String taskName) {
		// 检查是否下载过
		DownloadInfo downloadInfo = db.getDownload(downloadPath, taskName);
		// Only a new record gets a computed path; an existing record keeps the path it has stored.
		if (downloadInfo.isNew()) {
			// 这里是没下载过的创建的新
			String cacheDir = getDownloadPath(context);
			String savePath;
			if (TextUtils.isEmpty(localName)) {
				String encryptKey = MD5.digest(downloadPath);
				String fileName = FileUtil.getFileName(downloadPath);
				String filePostfix = FileUtil.getExtensionName(fileName);
				// cacheDir already ends with a separator, so the name is the MD5 digest of the
				// full URL, a dot, and the extension FileUtil takes from the URL's file name.
				savePath = cacheDir + encryptKey + "." + filePostfix;
			} else {
				savePath = cacheDir + localName;
			}
			downloadInfo.setFilePath(savePath);
		}
		L.d("DownloadManager createDownloadBean savePath = ", downloadInfo.getFilePath());
		// The downloaded size is overwritten with the file's current length, or 0 if the file is
		// missing, so the bean matches what is on disk.
		downloadInfo.setDownloadSize(getFileSize(downloadInfo.getFilePath()));
		return fromDownloadInfo(downloadInfo);
	}

	/**
	 * 取消一个下载任务，不会删除任务文件
	 */
	public void cancelTask(DownloadBean task) {
		// Only the record keyed by the URL is removed; the file on disk stays.
		db.deleteDownload(task.url);
	}

	public void udpateTask(DownloadBean task) {
		DownloadInfo downloadInfo = fromDownloadBean(task);
		db.updateDownload(downloadInfo);
	}
	
	public long getMaxSize() {
		return maxSize;
	}
	
	public long getCurrentSize() {
		// Adds up the stored downloaded sizes, not the current file lengths.
		return getCacheSize(db.getDownloadListOrderByAccessTime());
	}
	
	/**
	 * Uses a temporary manager, and the finally block releases it even if the query throws.
	 */
	public static long getCacheSize(Context context) {
		DownloadManager manager = new DownloadManager(context);
		try {
			return manager.getCurrentSize();
		} finally {
			manager.release();
		}
	}
	
	public void setMaxSize(long maxSize) {
		this.maxSize = maxSize;
	}
	
	/**
	 * 清理文件，目前只作删除处理
	 */
	public void clearCache() {
		// Deletes the whole download directory first, then every record.
		FileUtil.deleteFile(new File(getDownloadPath(context)));
		db.clear();
	}
	
	/**
	 * 判断文件大小是否已经超过限制，如果超过，根据最近使用时间顺序删掉部分缓存
	 */
	public void trim() {
		List<DownloadInfo> caches = db.getDownloadListOrderByAccessTime();
		long currentCacheSize = getCacheSize(caches);
		long cacheOverflow = currentCacheSize - getMaxSize();
		// An overflow of exactly 0 still trims: with a cap of 100 and a total of 100, at least one
		// eligible entry is deleted.
		if (cacheOverflow < 0) {
			return;
		}
		for (DownloadInfo downloadInfo : caches) {
			// 跳过还在下载中的文件（状态 2 或 1）
			DownloadThread task = DownloadService.taskMap.get(downloadInfo.getSourceUrl());
			// A skipped entry is not subtracted from the overflow.
			if (task == null || (task.status != 2 && task.status != 1)) {
				L.d(TAG, "trim cache. delete file url: " + downloadInfo.getSourceUrl() + " local path: " 
						+ downloadInfo.getFilePath());
				if (!downloadInfo.isNew()) {
					FileUtil.deleteFile(new File(downloadInfo.getFilePath()));
				}
				db.deleteDownload(downloadInfo.getSourceUrl());
				// With an overflow of 30, deleting a 50-byte entry leaves -20 and stops the loop.
				cacheOverflow -= downloadInfo.getDownloadSize();
				if (cacheOverflow < 0) {
					break;
				}
			}
		}
	}

	// 根据一个DownloadInfo列表，计算出 当前已经使用的缓存空间、
	private long getCacheSize(List<DownloadInfo> downloadInfoList) {
		long currentCacheSize = 0;
		for (DownloadInfo downloadInfo : downloadInfoList) {
			currentCacheSize = currentCacheSize +  downloadInfo.getDownloadSize();
		}
		return currentCacheSize;
	}
	
    public static String getDownloadPath(Context context) {
    	// The trailing separator lets callers append file names directly.
    	return CacheUtil.getDiskCacheDir(context, DOWNLOAD_DIR).getAbsolutePath() + File.separator;
    }

	private String getConfigFileName(String fileName) {
		return fileName + ".task";
	}
	
	private DownloadBean fromDownloadInfo(DownloadInfo downloadInfo) {
		DownloadBean task = new DownloadBean(downloadInfo.getTaskName(), downloadInfo.getSourceUrl(), downloadInfo.getFilePath());
		task.size = downloadInfo.getFileSize();
		task.loadedSize = downloadInfo.getDownloadSize();
		task.enable = true;
		return task;
	}
	
	private DownloadInfo fromDownloadBean(DownloadBean task) {
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.setTaskName(task.name);
		downloadInfo.setFilePath(task.savePath);
		downloadInfo.setFileSize(task.size);
		downloadInfo.setDownloadSize(task.loadedSize);
		downloadInfo.setSourceUrl(task.url);
		return downloadInfo;
	}
	
	private long getFileSize(String filePath) {
        File file = new File(filePath);
        if(file.exists())
            return file.length();
        else
            return 0;
	}
}
