package com.mirovik.sdaccountkey.ui;

import android.app.Activity;

/** Size and date of an app list file, of the cached copy or as the server reports it (-1: unknown). */
final class AppFetchInfo {
	long contentLength;
	long lastModified;

	AppFetchInfo(Activity activity) {
	}
}
