package com.mirovik.sdaccountkey.ui;

/** Size and date of the app list file, of the cached copy or as the server reports it (-1: unknown). */
final class AppFetchInfo {
	long contentLength;
	long lastModified;

	AppFetchInfo(AkSDAppListActivity activity) {
	}
}
