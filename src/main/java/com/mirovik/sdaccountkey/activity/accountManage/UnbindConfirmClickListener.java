/*
 * Confirm action of a dialog with a check box: it hides the dialog, saves a ticked box as the
 * "ak_unbind_tip" setting, which makes StaticKeyLockCheckListener skip that dialog later, then
 * calls lockStaticPassword with true and the stored name.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class UnbindConfirmClickListener implements View.OnClickListener {
	final TXZAccountInfoActivity activity;
	final CheckBox checkBox;
	final String accountName;

	UnbindConfirmClickListener(TXZAccountInfoActivity zto,
			CheckBox noTipCheckBox, String name){
		activity = zto;
		checkBox = noTipCheckBox;
		accountName = name;
	}

	public final void onClick(View view) {
		activity.hideDialog();
		if(checkBox.isChecked()) {
			Context context = activity.context;
			GlobalSettings.put("ak_unbind_tip", true);
		}
		TXZAccountInfoActivity.lockStaticPassword(activity, accountName, true);
	}
}
