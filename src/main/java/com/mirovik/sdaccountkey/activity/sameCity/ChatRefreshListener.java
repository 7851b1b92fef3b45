/*
 * Pull-to-refresh hook for the city chat list: each refresh reruns the activity's first-page
 * request, which is anchored on minId.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.util.Log;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class ChatRefreshListener implements ActionCallback {
	final CityChatActivity activity;

	ChatRefreshListener(CityChatActivity a) {
		activity = a;
	}

	@Override
	public final void perform() {
		Log.d(CityChatActivity.TAG, "onRefresh");
		activity.loadData(activity.pageSize, false);
	}
}
