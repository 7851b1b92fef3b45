/*
 * On click, calls TXZMsgCenterActivity.showTypePopup for the stored activity, the same action as
 * MsgCenterActionClickListener.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class MsgCenterRetryClickListener implements android.view.View.OnClickListener {
	
	final TXZMsgCenterActivity activity;

	MsgCenterRetryClickListener(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onClick(View v) {
		TXZMsgCenterActivity.showTypePopup(activity);
	}
}
