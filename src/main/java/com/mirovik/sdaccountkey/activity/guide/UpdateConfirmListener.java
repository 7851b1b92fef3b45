package com.mirovik.sdaccountkey.activity.guide;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;

import java.net.URL;

/**
 * Starts the update download if external storage is mounted. Otherwise it explains why and lets
 * the user go on without updating.
 */
final class UpdateConfirmListener implements View.OnClickListener {
	final AkSplashActivity activity;
	private final UpdateInfo updateInfo;

	UpdateConfirmListener(AkSplashActivity activity, UpdateInfo updateInfo) {
		this.activity = activity;
		this.updateInfo = updateInfo;

	}

	/*
	 * (non-Javadoc) 点击升级
	 * 
	 * @see
	 * android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		activity.hideDialog();
		final boolean mExternalStorageAvailable = Environment
				.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (mExternalStorageAvailable) {
			DownloadTask bt = new DownloadTask(activity, activity.handler);
			URL url;
			// Any failure building the URL or starting the task cancels the task and goes on to
			// the main screen. A null URL fails the same way.
			try {
				Log.d(AkSplashActivity.TAG, "checkForUpdate");
				url = new URL(updateInfo.getUrl());
				bt.execute(url);
			} catch (Exception e) {
				Log.d(AkSplashActivity.TAG,
						"downloadFileFromURL  MalformedURLException 1");
				bt.cancel(true);
				activity.enterApp();
			}

		} else {
			activity.showOneBtnDialog(activity.getResources().getString(
					R.string.txz_notice), activity.getResources().getString(
					R.string.txz_sdcard), new UpdateCancelClickListener(this));

		}

	}

}
