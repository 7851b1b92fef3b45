/*
 * Dismiss action for the name-load error dialog in AccountInfoHandler: it hides the dialog at
 * once, then closes the activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissErrorClickListener implements View.OnClickListener {
	final AccountInfoHandler handler;
	DismissErrorClickListener( AccountInfoHandler aih ){
		handler = aih;
	}
	public final void onClick(View view)
    {
		handler.activity.hideDialogNow();
		handler.activity.finish();
    }
}
