/*
 * Turns the back key on the ticket screen into a cancel result. It reports through finishCallback
 * with CODE_9000, CANCEL_MESSAGE, an empty third argument and the activity's pid.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.KeyEvent;
import android.view.View;

import com.mirovik.sdaccountkey.constants.ErrorCodes;

/**
 * @ClassName: TicketBackKeyListener
 * @Description: 响应返回键
 */
final class TicketBackKeyListener implements View.OnKeyListener{
	TicketBackKeyListener(TXZPluginGetTicketActivity activity){
		this.activity = activity ;
	}
	final TXZPluginGetTicketActivity activity ;
	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean ret = false ;
		// Only the back key's down event is consumed; its up event and all other keys return
		// false.
		if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
			activity.finishCallback(ErrorCodes.CODE_9000, ErrorCodes.CANCEL_MESSAGE, "", activity.pid) ;
			ret = true ;
		}
		return ret ;
	}
}
