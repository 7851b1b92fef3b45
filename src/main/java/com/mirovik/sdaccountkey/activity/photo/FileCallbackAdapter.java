/*
 * Callback that passes a ready file on to ImagePicker's compress step, but only if the file exists
 * on disk.
 */
package com.mirovik.sdaccountkey.activity.photo;

import java.io.File;

final class FileCallbackAdapter implements PhotoCallback {
	final ImagePicker owner;

	FileCallbackAdapter(ImagePicker owner) {
		this.owner = owner;
	}

	@Override
	public final void onFileReady(File file) {
		if (file.exists()) {
			owner.compressAndShow(file);
		}
	}
}
