/*
 * Callback pair through which a download reports percent progress and then one final integer
 * result.
 */
package com.mirovik.sdaccountkey.ui.plugin.download;

public interface DownloadListener {

	void onProgress(Integer i);

	void onResult(int i);

}
