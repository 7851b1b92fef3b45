/*
 * Confirm button of the bind prompt; it closes the dialog first, then continues the bind flow by
 * calling the prompt's nextStep.onSuccess().
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class BindConfirmClickListener implements android.view.View.OnClickListener {
	
	final BindPromptCallback parent;

	BindConfirmClickListener(BindPromptCallback bindpromptcallback) {
		parent = bindpromptcallback;
	}

	@Override
	public final void onClick(View v) {
		parent.activity.hideDialog();
		parent.nextStep.onSuccess();
	}
}
