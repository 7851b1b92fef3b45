/*
 * Receives the phone-change lookup result and shows the bind confirmation dialog. The warning text
 * view in the supplied layout gets the fixed prefix text, followed by either the returned phone
 * text or a default warning. The confirm and cancel buttons are wired to listeners that read this
 * object's activity and nextStep back.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.api.account.bind.PhoneChangeListener;

final class BindPromptCallback implements PhoneChangeListener {
	
	final TXZAccountBaseActivity activity;

	final View view;
	final String text;
	final SuccessCallback nextStep;

	BindPromptCallback(TXZAccountBaseActivity activity, View view,
			String text, SuccessCallback callback) {
		this.activity = activity;
		this.view = view;
		this.text = text;
		nextStep = callback;
	}

	@Override
	public final void onPhoneChanged(int resultCode, String phone) {
		// This default is shown whenever the lookup returns a non-zero code.
		String promptMsg = "可能会导致会员等级发生改变";
		if (resultCode == 0)
			promptMsg = phone;
		Log.d(TXZAccountBaseActivity.TAG, (new StringBuilder()).append("bindRequest promptMsg:")
				.append(promptMsg).toString());
		TextView prompt = (TextView) view.findViewById(R.id.warn_text);
		prompt.setText((new StringBuilder()).append(text).append(promptMsg).toString());
		activity.showSimpleCustomContentDialog("绑定通行证账号", 
				view, "确定", "取消", 
				new BindConfirmClickListener(this), 
				new BindCancelClickListener(this));
	}
}
