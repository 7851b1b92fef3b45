/*
 * On click, it hides the message center's dialog, refreshes the list, and then passes the
 * currently selected ids to blockSender, in that order.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class MsgCenterRefreshClickListener implements
		View.OnClickListener {
	final TXZMsgCenterActivity activity;

	MsgCenterRefreshClickListener(TXZMsgCenterActivity mca) {
		this.activity = mca;
	}

	@Override
	public final void onClick(View view) {
		activity.hideDialog();

		activity.refreshList();

		activity.blockSender(activity.getSelectedIds());
	}
}
