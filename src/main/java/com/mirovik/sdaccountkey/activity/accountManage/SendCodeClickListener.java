/*
 * Send-code button: shows a loading dialog and asks accountService to send a verification code for
 * activity.sndaId, the value BindVerifyCallback fills from verifysessionid. The reply goes to
 * SendCodeCallback, which reads button from this listener.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.Button;

import com.mirovik.sdaccountkey.R;

final class SendCodeClickListener implements android.view.View.OnClickListener {
	
	final TXZAccountBaseActivity activity;
	final Button button;

	SendCodeClickListener(TXZAccountBaseActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialogLoading(activity.getResources().getString(R.string.rcup_msg_request_send));
		activity.accountService
				.sendVerifyCode(activity.sndaId, new SendCodeCallback(this));
	}
}
