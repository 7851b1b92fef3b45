/*
 * Posted by CompressThread to the UI thread: hides the loading dialog, then passes the compressed
 * file to the picker's current callback if one is set.
 */
package com.mirovik.sdaccountkey.activity.photo;

final class UiRunnable implements Runnable {
	final CompressThread owner;

	UiRunnable(CompressThread owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.owner.activity.hideProgressDialog();
		if (owner.owner.callback != null) {
			owner.owner.callback.onFileReady(owner.file);
		}
	}
}
