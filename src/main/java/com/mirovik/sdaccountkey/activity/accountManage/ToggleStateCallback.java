/*
 * Stores the phone binding state on the activity: phoneBound and unbindMode are set only when
 * errorCode is 0, and on an error both keep their earlier values.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.net.api.PhoneAccountCallback;

final class ToggleStateCallback implements PhoneAccountCallback {
	
	final AccountInfoActivity activity;
	
	ToggleStateCallback(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPhoneAccount(int errorCode, boolean bindphoneflag, boolean unbindphone) {
		if (errorCode == 0) {
			activity.phoneBound = bindphoneflag;
			activity.unbindMode = unbindphone;
		}	
	}
}
