package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The Ak app list's messages: 1 load the list; 5 the list is there (arg1 0) or failed (arg1 a ResultCodes value). */
final class AppListHandler2 extends Handler {
	final AkSDAppListActivity activity;

	AppListHandler2(AkSDAppListActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.loadAppList();
		} else if (msg.what == 5) {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			if (msg.arg1 == 0) {
				activity.bindSections();
			} else {
				Toast.makeText(activity.context, "获取软件列表失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
