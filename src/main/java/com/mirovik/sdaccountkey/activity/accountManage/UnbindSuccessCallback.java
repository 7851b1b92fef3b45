/*
 * After a successful unbind, records the event, hides the dialog and picks the next step: the
 * unbind result while refreshing, a login hint with the user name for a phone account, or else the
 * unbind password dialog.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.AkApplication;

final class UnbindSuccessCallback implements SuccessCallback {
	
	final TXZAccountInfoActivity activity;
	UnbindSuccessCallback( TXZAccountInfoActivity zto )
	{
		activity  = zto;
	}
	
	public final void onSuccess(){
		AkApplication.getStatistics().trackEvent(
				"账号详情", "解绑账号",
				"解绑成功");
		activity.hideDialog();
		if(activity.refreshing){
			TXZAccountInfoActivity.showUnbindResult(activity, null);
		}else if(activity.isPhoneAccount){
			TXZAccountInfoActivity.showUnbindLoginHint(activity, activity.userName);
		}else{
			TXZAccountInfoActivity.showUnbindPasswordDialog(activity, "");
		}
    }
}
