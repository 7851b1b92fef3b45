/*
 * Tapping dials the service number through AppDialer, passing the activity's current vipLevel.
 * VipLevelCallback sets that value, and it is -1 when the reply lacked vipGrade.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.ui.AppDialer;

final class ShowVipGradeClickListener implements android.view.View.OnClickListener {
	final TXZAccountBaseActivity activity;

	ShowVipGradeClickListener(TXZAccountBaseActivity txzaccountbaseactivity) {
		super();
		activity = txzaccountbaseactivity;
	}

	@Override
	public final void onClick(View v) {
		AppDialer.dialServiceNumber(activity, activity.vipLevel);
	}
}
