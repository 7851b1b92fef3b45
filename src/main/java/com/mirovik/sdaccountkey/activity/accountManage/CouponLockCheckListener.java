/*
 * Continues the coupon lock switch after the phone check: a passed check records the event, reads
 * the stored state under key type 6 and asks the activity to bind through the phone with the
 * derived flag and the value 1; any other outcome only redraws the switches.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class CouponLockCheckListener implements ConfirmCallback {
	final TXZAccountInfoActivity activity;
	CouponLockCheckListener( TXZAccountInfoActivity zto )
	{
		activity = zto;
	}
	
	public final void onConfirm( boolean result, boolean success )
	{
		boolean locked = false;
		if(result && success){
			AkApplication.getStatistics().trackEvent(
					"账号详情", "点券锁",
					"点券锁检查通过");
			String prefKey = TXZAccountBaseActivity.buildPrefKey(activity.accountId, 6);
			Context context = activity.context;
			String lockState = GlobalSettings.getString2(prefKey, "");
			// Only the stored value "0" gives true; an empty or missing value gives false.
			if(lockState.length() <= 0 || !lockState.equals("0"))
				locked = false;
			else
				locked = true;
			activity.bindAccountByPhone(activity.accountId, locked, 1);
		}else{
			activity.refreshSwitchStates();
		}
    }
}
