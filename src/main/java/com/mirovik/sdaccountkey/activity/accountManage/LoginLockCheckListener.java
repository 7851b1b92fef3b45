/*
 * Continues the login lock switch after the phone check: a passed check reads the stored state
 * under key type 4, records the event and calls bindAccount with the derived flag and the value 1,
 * while any other outcome only redraws the switches.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class LoginLockCheckListener implements ConfirmCallback {
	final TXZAccountInfoActivity activity;
	LoginLockCheckListener( TXZAccountInfoActivity zto )
    {
        activity = zto;
    }
	public final void onConfirm( boolean result, boolean success )
    {
        boolean locked = false;
        if(result && success)
        {
            String prefKey = TXZAccountBaseActivity.buildPrefKey(activity.accountId, 4);
            Context context = activity.context;
            String lockState = GlobalSettings.getString2(prefKey, "");
            AkApplication.getStatistics().trackEvent("账号详情", "登录锁", "登录锁检查通过");
            // Unlike the coupon lock, which tests "0", this lock counts as set only when the
            // stored value is "1"; empty or missing gives false.
            if(lockState.length() > 0 && lockState.equals("1"))
                locked = true;
            activity.bindAccount(activity.accountId, locked, 1);
        } else
        {
            activity.refreshSwitchStates();
        }
    }
}
