/*
 * Dialog button handler from HelpMessageHandler that finishes the help activity, so closing the
 * load-error dialog also leaves the help screen.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

final class FinishClickListener implements View.OnClickListener{
	
	final HelpMessageHandler handler;
	
	FinishClickListener(HelpMessageHandler helpMessageHandler) {
		handler = helpMessageHandler;
	}
	
    @Override
	public final void onClick(View v) {
		
    	handler.activity.finish();
	}
}
