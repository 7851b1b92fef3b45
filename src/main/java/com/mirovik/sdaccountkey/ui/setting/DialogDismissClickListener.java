/*
 * Dialog button handler built by PrefixMessageHandler. It hides the dialog immediately, then
 * finishes the prefix input activity, so the error also closes that screen.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener{
	
	final PrefixMessageHandler handler;
	
	DialogDismissClickListener(PrefixMessageHandler prefixMessageHandler){
		handler = prefixMessageHandler;
	}

    @Override
	public final void onClick(View v) {
    	handler.activity.hideDialogNow();
    	handler.activity.finish();
	}
}
