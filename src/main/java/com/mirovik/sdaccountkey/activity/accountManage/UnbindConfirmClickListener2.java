/*
 * Confirm button of the unbind prompt; it closes the dialog, then continues the unbind flow
 * through the prompt's nextStep.onSuccess().
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class UnbindConfirmClickListener2 implements android.view.View.OnClickListener {
	
	final UnbindPromptCallback parent;

	UnbindConfirmClickListener2(UnbindPromptCallback unbindpromptcallback) {
		parent = unbindpromptcallback;
	}

	@Override
	public final void onClick(View v) {
		parent.activity.hideDialog();
		parent.nextStep.onSuccess();
	}
}
