/*
 * Resets the title arrow's background to bg_title_arrow whenever the popup this listener is
 * attached to closes, by item click or any other dismissal.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.R;

final class MsgFilterPopupDismissListener implements PopupWindow.OnDismissListener {
	
	final TXZMsgCenterActivity activity;

	MsgFilterPopupDismissListener(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onDismiss() {
		activity.titleArrowIcon.setBackgroundResource(R.drawable.bg_title_arrow);
	}
}
