package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The kick-off app list's messages: 1 load the list; 5 the list is there (arg1 0) or failed (a ResultCodes value). */
final class KickAppListHandler extends Handler {
	final AkKickAppListActivity activity;

	KickAppListHandler(AkKickAppListActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			AkKickAppListActivity.loadAppList(activity);
		} else if (msg.what == 5) {
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
				AkKickAppListActivity.clearProgressDialog(activity);
			}
			if (msg.arg1 == 0) {
				activity.gridAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity.context, "获取应用列表失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
