/*
 * Pull-to-refresh callback for the message detail list: if the detail has already refreshed it
 * just ends the refresh with a last-refreshed time label, otherwise it fetches the question's
 * comments.
 */
package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

import java.util.Date;

final class MessageDetailRefreshListener implements ActionCallback{
	final MessageDetail detail;
	
	MessageDetailRefreshListener(MessageDetail mounter){
		detail = mounter;
	}
	
	@Override
	public final void perform() {
		if (detail.refreshed) {
			detail.listView.onRefreshComplete(detail.getString(R.string.gask_msl_last_refresh) + new Date().toLocaleString());
		} else {
			int questionId = detail.questionId;
			detail.post.getAuthorId();
			MessageDetail.fetchComments(detail, questionId, 12, 1, detail.onlyAdoption);
		}
	}
}
