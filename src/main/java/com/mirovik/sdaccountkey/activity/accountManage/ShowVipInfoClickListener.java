/*
 * Click handler with the same effect as ShowVipGradeClickListener: it calls
 * AppDialer.dialServiceNumber with the activity and its current vipLevel.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.ui.AppDialer;

final class ShowVipInfoClickListener implements android.view.View.OnClickListener {
	final TXZAccountBaseActivity activity;

	ShowVipInfoClickListener(TXZAccountBaseActivity txzaccountbaseactivity) {
		super();
		activity = txzaccountbaseactivity;
	}

	@Override
	public final void onClick(View v) {
		AppDialer.dialServiceNumber(activity, activity.vipLevel);
	}
}
