/*
 * On click, starts mobile-binding SMS verification, passing the activity in two argument slots and
 * a confirm callback that reaches the activity through this listener.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.activity.common.SmsVerifyHelper;

final class ExistAccountClickListener implements View.OnClickListener {

	final TXZExistAccountActivity activity;

	ExistAccountClickListener(TXZExistAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SmsVerifyHelper.verifyMobileBinding(
				new ExistAccountConfirmCallback(this), activity, activity);
	}

}
