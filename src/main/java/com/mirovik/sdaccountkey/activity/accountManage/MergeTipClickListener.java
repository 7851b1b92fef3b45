/*
 * Confirm button of the merge tip dialog. If the checkbox is ticked it stores ak_merge_tip as
 * true, which MergeCheckCallback checks so it can skip the tip next time. Either way it closes the
 * dialog and continues with nextStep.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.CheckBox;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class MergeTipClickListener implements android.view.View.OnClickListener {
	
	final TXZAccountBaseActivity activity;
	final CheckBox checkBox;
	final SuccessCallback nextStep;

	MergeTipClickListener(TXZAccountBaseActivity txzaccountbaseactivity,
			CheckBox checkbox, SuccessCallback callback) {
		activity = txzaccountbaseactivity;
		checkBox = checkbox;
		nextStep = callback;
	}

	@Override
	public final void onClick(View v) {
		if (checkBox.isChecked())
			GlobalSettings.putBoolean("ak_merge_tip", true);
		activity.hideDialog();
		nextStep.onSuccess();
	}
}
