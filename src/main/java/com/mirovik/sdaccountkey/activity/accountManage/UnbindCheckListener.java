/*
 * After a passed phone check for unbinding, records the event and opens the child account unbind
 * dialog with the account's id and display name; a failed check does nothing here, unlike the lock
 * listeners, which redraw their switches.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;

final class UnbindCheckListener implements ConfirmCallback {

	final TXZAccountInfoActivity activity;
	UnbindCheckListener( TXZAccountInfoActivity zto )
	{
		activity = zto;
	}
	
    public final void onConfirm(boolean result, boolean succ){
    	if(result && succ){
			AkApplication.getStatistics().trackEvent(
					"账号详情", "解绑账号",
					"解绑申请检查通过");
			String accountId = activity.accountId;
			String displayName = activity.displayName;
			String nickname = activity.nickname;
			TXZAccountInfoActivity.showUnbindChildAccountDialog(activity, accountId, displayName);
		}
    }
}
