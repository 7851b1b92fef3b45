/*
 * Runs after the user confirms the bind and picks the next step from the verification flags. If
 * there is no session id it shows an error toast. If both flags are 0 or -1 it binds at once. A
 * password change (needChangePwd 1) takes precedence over the SMS step, so needSms 1 with
 * needChangePwd 0 leads to the SMS dialog.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.widget.Toast;

final class BindVerifyNextStep implements SuccessCallback {
	
	final BindVerifyCallback parent;
	final int needSms;
	final int needChangePwd;
	final String oldPhone;

	BindVerifyNextStep(BindVerifyCallback parent,
			int needSms, int needChangePwd, String oldPhone) {
		this.parent = parent;
		this.needSms = needSms;
		this.needChangePwd = needChangePwd;
		this.oldPhone = oldPhone;
	}

	@Override
	public final void onSuccess() {
		if (this.parent.activity.sndaId.length() <= 0) {
			Toast.makeText(this.parent.activity, "绑定账号出现异常，请稍后再试",
					Toast.LENGTH_SHORT).show();
		} else if (((this.needSms == 0) || (this.needSms == -1))
				&& ((this.needChangePwd == 0) || (this.needChangePwd == -1))) {
			this.parent.activity.bindAccount(this.parent.nextStep);
		} else if (this.needChangePwd == 1) {
			// needSms and the old phone are passed on with the password dialog.
			this.parent.activity.showChangePasswordDialog(
					this.parent.nextStep,
					this.needSms, this.oldPhone);
		} else {
			if (this.needSms == 1) {
				this.parent.activity.showSendSmsDialog(
						this.parent.nextStep,
						this.oldPhone);
			}
		}
	}
}
