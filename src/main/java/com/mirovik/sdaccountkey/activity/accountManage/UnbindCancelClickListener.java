/*
 * Cancel button of the unbind prompt that UnbindPromptCallback builds; it only closes the dialog,
 * so the unbind does not proceed.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class UnbindCancelClickListener implements android.view.View.OnClickListener {
	
	final UnbindPromptCallback parent;

	UnbindCancelClickListener(UnbindPromptCallback unbindpromptcallback) {
		parent = unbindpromptcallback;
	}

	@Override
	public final void onClick(View v) {
		parent.activity.hideDialog();
	}
}
