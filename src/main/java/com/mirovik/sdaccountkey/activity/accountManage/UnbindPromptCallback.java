/*
 * Shows the unbind confirmation dialog after the phone-change lookup. The layout's warning text
 * gets the fixed prefix text, followed by a joined phone sentence only when the lookup returned
 * code 0. The confirm and cancel listeners read the activity and nextStep back from this object.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.api.account.bind.PhoneChangeListener;

final class UnbindPromptCallback implements PhoneChangeListener {
	
	final TXZAccountBaseActivity activity;

	final View view;
	final String text;
	final SuccessCallback nextStep;

	UnbindPromptCallback(TXZAccountBaseActivity activity, View view,
			String text, SuccessCallback callback) {
		this.activity = activity;
		this.view = view;
		this.text = text;
		nextStep = callback;
	}

	@Override
	public final void onPhoneChanged(int resultCode, String phone) {
		// On failure this stays empty, so the dialog shows the prefix alone, unlike the bind
		// prompt, which falls back to a default warning.
		String msg = "";
		if (resultCode == 0)
			msg = (new StringBuilder()).append("同时，").append(phone).toString();
		TextView prompt = (TextView) view.findViewById(R.id.warn_text);
		prompt.setText((new StringBuilder()).append(text).append(msg).toString());
		activity.showSimpleCustomContentDialog("解绑账号", view, "确定", "取消", 
				new UnbindConfirmClickListener2(this), 
				new UnbindCancelClickListener(this));
	}
}
