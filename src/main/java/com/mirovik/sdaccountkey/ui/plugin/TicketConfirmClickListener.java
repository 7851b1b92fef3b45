/*
 * Dialog button handler for the ticket screen. It closes the dialog and reports the stored result
 * code and message. It then clears the login info, goes to the first login screen and finishes the
 * activity.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

/**
 * @ClassName: TicketConfirmClickListener
 * @Description: 获取ticket界面，点击确定关闭界面
 */
final class TicketConfirmClickListener implements View.OnClickListener {
	TicketConfirmClickListener(TXZPluginGetTicketActivity activity, int resultCode, String message){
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
		activity.clearLoginInfoAndGotoLoginFirstActivity() ;
		activity.finish() ;
	}
}
