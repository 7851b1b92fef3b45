/*
 * Opens the message type popup through TXZMsgCenterActivity.showTypePopup each time the view this
 * listener is attached to is clicked.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class MsgCenterActionClickListener implements android.view.View.OnClickListener {

	final TXZMsgCenterActivity activity;

	MsgCenterActionClickListener(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onClick(View v) {
		TXZMsgCenterActivity.showTypePopup(activity);
	}
}
