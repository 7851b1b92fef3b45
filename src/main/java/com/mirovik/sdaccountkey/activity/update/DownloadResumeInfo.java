/*
 * Holds the state of an update download (version, total and downloaded sizes, start time and URL)
 * and stores it as a Java-serialized file on external storage. Every path is built from the
 * version, so the version must be set before saveInfo or completeDownload is called. saveInfo
 * writes SDAccountKey_<version>.info. completeDownload renames the SDAccountKey_<version>.tmp
 * download to .apk and deletes the .info file.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * 下载状态信息类<br>
 * 因会被序列化，属性字段名不可随意修改
 *
 */
public class DownloadResumeInfo implements Serializable {
	private String version;
	private int totalSize;
	private int downloadedSize;
	private long startTime;
	private String downloadUrl;

	public DownloadResumeInfo() {
		// The start time is taken when the object is created, in milliseconds since the epoch.
		startTime = System.currentTimeMillis();
	}

	public int getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloadedSize(int downloadedSize) {
		this.downloadedSize = downloadedSize;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getTotalSize() {
		return totalSize;
	}

	/**
	 * 保存信息
	 * 
	 * @return 保存结果
	 */
	public boolean saveInfo() {
		ObjectOutputStream objectOut = null;
		OutputStream outStream = null;
		boolean result = true;
		try {
			String infoPath = Environment.getExternalStorageDirectory()
					+ "/SDAccountKey_" + version + ".info";
			outStream = new FileOutputStream(infoPath);
			objectOut = new ObjectOutputStream(outStream);
			// Writes this whole object, so every field must stay serializable. With no version
			// set, the name becomes SDAccountKey_null.info.
			objectOut.writeObject(this);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			result = false;
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		} finally {
			// The two streams are closed separately because either can still be null if opening
			// the file or building the object stream failed.
			if (objectOut != null) {
				try {
					objectOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 完成下载之后的处理
	 */
	public Uri completeDownload() {
		Uri uri = null;
		try {
			// 重命名文件
			String tmpFile = Environment.getExternalStorageDirectory()
					+ "/SDAccountKey_" + version + ".tmp";
			String apkFile = Environment.getExternalStorageDirectory()
					+ "/SDAccountKey_" + version + ".apk";
			String infoFile = Environment.getExternalStorageDirectory()
					+ "/SDAccountKey_" + version + ".info";

			File tmpFileObj = new File(tmpFile);
			File apkFileObj = new File(apkFile);
			File infoFileObj = new File(infoFile);
			// If the rename fails, for example because no .tmp file exists, null is returned and
			// the .info file is left in place.
			if (!tmpFileObj.renameTo(apkFileObj)) {
				return null;
			}
			// The result of the delete is not checked, so the Uri is returned even if the .info
			// file remains.
			infoFileObj.delete();
			uri = Uri.fromFile(apkFileObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uri;
	}
}
