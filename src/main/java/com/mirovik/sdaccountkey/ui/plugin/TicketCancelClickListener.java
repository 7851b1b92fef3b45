/*
 * Dialog button handler for the ticket screen. It closes the dialog and reports the result code
 * and message given at construction, without finishing the activity here.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

/**
 * @ClassName: TicketCancelClickListener
 * @Description: 获取ticket界面，点击取消
 */
final class TicketCancelClickListener implements View.OnClickListener {
	TicketCancelClickListener(TXZPluginGetTicketActivity activity, int resultCode, String message){
		this.activity = activity ;
		this.resultCode = resultCode ;
		this.message = message ;
	}
	final TXZPluginGetTicketActivity activity ;
	final int resultCode ;
	final String message ;
	@Override
	public final void onClick(View view) {
		activity.hideDialog() ;
		activity.finishCallback(resultCode, message, "", activity.pid) ;
	}
}
