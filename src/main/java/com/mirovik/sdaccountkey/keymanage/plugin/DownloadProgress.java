package com.mirovik.sdaccountkey.keymanage.plugin;

import java.io.Serializable;

/** How far a plug-in's download got (kept beside the ".tmp" file as "&lt;package&gt;.info"). */
public class DownloadProgress implements Serializable {
	private static final long serialVersionUID = 1L;
	private String version;
	private long downloadedSize;
	private long totalSize;

	public String getVersion() {
		return version;
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	public long getTotalSize() {
		return totalSize;
	}
}
