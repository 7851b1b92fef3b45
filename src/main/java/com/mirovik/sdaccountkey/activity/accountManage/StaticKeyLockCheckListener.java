/*
 * Continues the static key lock switch after the phone check. A passed check reads the stored
 * state under key type 5; when set, lockStaticPassword runs at once if the "ak_unbind_tip" setting
 * exists, which UnbindConfirmClickListener writes when its box is ticked, and otherwise
 * showUnlockStaticPasswordDialog opens with the id and display name. When not set,
 * lockStaticPassword runs with false; any other outcome only redraws the switches.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class StaticKeyLockCheckListener implements ConfirmCallback {
	final TXZAccountInfoActivity activity;
	StaticKeyLockCheckListener( TXZAccountInfoActivity zto )
	{
		activity = zto;
	}
	
	public final void onConfirm(boolean result, boolean success) {
		boolean locked = false;
		if(result && success){
			AkApplication.getStatistics().trackEvent(
					"账号详情", "静密锁",
					"静密锁检查通过");
			String prefKey = TXZAccountBaseActivity.buildPrefKey(activity.accountId, 5);
			Context context = activity.context;
			String lockState = GlobalSettings.getString2(prefKey, "");
			// Only the stored value "2" counts as set; empty or missing gives false.
			if(lockState.length() <= 0 || !lockState.equals("2"))
				locked = false;
			else
				locked = true;
			
			if(locked){
				Context tipContext = activity.context;
				if(GlobalSettings.contains("ak_unbind_tip"))
					TXZAccountInfoActivity.lockStaticPassword(activity, activity.accountId, true);
				else
					TXZAccountInfoActivity.showUnlockStaticPasswordDialog(activity, activity.accountId, activity.displayName);
			}else{
				// locked is always false on this branch.
				TXZAccountInfoActivity.lockStaticPassword(activity, activity.accountId, locked);
			}
		}else{
			activity.refreshSwitchStates();
		}
	}
}
