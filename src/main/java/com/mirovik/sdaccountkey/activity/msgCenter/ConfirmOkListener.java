package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.DialogInterface;

/**
 * The OK of the detail screen's confirm dialog: runs the action chosen in the action sheet
 * (1 delete this message, 2 block its message type, 3 block its sender app).
 */
final class ConfirmOkListener implements DialogInterface.OnClickListener {
	final TXZMsgDetailActivity activity;
	final int action;

	ConfirmOkListener(TXZMsgDetailActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.confirmDialog.dismiss();
		switch (action) {
		case 1:
			activity.blockSender(activity.message.getOid());
			break;
		case 2:
			activity.toggleBlockByAppTypeId(activity, Integer.parseInt(activity.message.getContent()));
			break;
		case 3:
			activity.toggleBlockByAppId(activity, Integer.parseInt(activity.message.getAppId()));
			break;
		default:
			break;
		}
	}
}
