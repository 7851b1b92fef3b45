/*
 * Cancel button of the bind prompt that BindPromptCallback builds; it closes the dialog through
 * the prompt's activity and goes no further.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class BindCancelClickListener implements android.view.View.OnClickListener {
	
	final BindPromptCallback parent;

	BindCancelClickListener(BindPromptCallback bindpromptcallback) {
		parent = bindpromptcallback;
	}

	@Override
	public final void onClick(View v) {
		parent.activity.hideDialog();
	}
}
