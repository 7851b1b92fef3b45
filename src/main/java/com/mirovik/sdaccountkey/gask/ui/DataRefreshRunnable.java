/*
 * Reloads the comments of the detail screen's question when run, passing the current login ticket.
 */
package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.gask.util.AccountHelper;

final class DataRefreshRunnable implements Runnable {
	final MessageDetail detail;
	
	DataRefreshRunnable(MessageDetail overlord) {
		detail = overlord;
	}

	@Override
	public final void run() {
		// The id is read when run rather than when constructed, so the latest value is used.
		int questionId = detail.questionId;
		AccountHelper.getAccount();
		MessageDetail.loadCommentsOf(detail, questionId, MessageDetail.loginInfo.getTicket());
	}

}
