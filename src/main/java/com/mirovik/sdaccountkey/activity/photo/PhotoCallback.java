/*
 * Receives the finished image file once picking and compression are complete.
 */
package com.mirovik.sdaccountkey.activity.photo;

import java.io.File;

public interface PhotoCallback {
	public void onFileReady(File file);
}
