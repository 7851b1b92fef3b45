package com.mirovik.sdaccountkey.base;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DownloadResumeInfo implements Serializable{
	private String downloadUrl;
	private String accountId;
	private int progress;
	private int totalSize;
	private long startTime = System.currentTimeMillis();

	public final int getProgress() {
		return progress;
	}

	public final void setProgress(int progress) {
		this.progress = progress;
	}

	public final void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public final long getStartTime() {
		return startTime;
	}

	public final void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public final void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public final int getTotalSize() {
		return totalSize;
	}

	public final boolean saveInfo() {
		boolean succ = false;
		String filePath = Environment.getExternalStorageDirectory()
				+ "/SDAccountKey_" + accountId + ".info";
		FileOutputStream outputStream = null;
		ObjectOutputStream stream = null;
		
		try {
			outputStream = new FileOutputStream(filePath);
			stream = new ObjectOutputStream(outputStream);
			stream.writeObject(this);
			
			succ = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			if(stream != null){
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(outputStream != null){
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return succ;
	}

	public final Uri completeDownload() {
		String tempPath = Environment.getExternalStorageDirectory()
				+ "/SDAccountKey_" + accountId + ".tmp";
		String apkPath = Environment.getExternalStorageDirectory()
				+ "/SDAccountKey_" + accountId + ".apk";
		String infoPath = Environment.getExternalStorageDirectory()
				+ "/SDAccountKey_" + accountId + ".info";
		File temp = new File(tempPath);
		File apk = new File(apkPath);
		File info = new File(infoPath);
		if (!temp.renameTo(apk)) {
			return null;
		}
		info.delete();
		return Uri.fromFile(apk);
	}
}
