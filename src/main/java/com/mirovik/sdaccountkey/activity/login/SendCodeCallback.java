/*
 * Callback for the code-sending request. It always hides the progress dialog first. On result 0 it
 * stores the returned code and the send time on the activity, replaces smsTask with a new running
 * task, starts the countdown and focuses the code input. Any other result is shown as a toast with
 * its code.
 */
package com.mirovik.sdaccountkey.activity.login;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.login.LoginListener;
import com.quararex.whq.android.util.MessageUtil;

final class SendCodeCallback implements LoginListener  {
	
	final TXZWoaPhoneRegisterActivity activity;
	
	SendCodeCallback(TXZWoaPhoneRegisterActivity context) {
		activity = context;
	}

	@Override
	public final void onLoginResult(int result, String msg, String data) {
		activity.hideProgressDialog();
		if (result == 0) {
			activity.smsCode = data;
			activity.smsStartTime = System.currentTimeMillis();
			MessageUtil.show(activity, "验证码发送成功");
			
			// cancelRequest runs before smsTask is replaced, so the earlier task is handled before
			// the new one starts.
			activity.cancelRequest();
			activity.smsTask = new SmsTask(activity);
			activity.smsTask.execute();
			
			//倒计时开始
		    activity.startCountdown();
			activity.codeInput.requestFocus();
		} else {
			// String.valueOf turns a null msg into "null". Message "timeout" with result 5 gives
			// "timeout，错误码[5]".
			StringBuilder errStr = new StringBuilder(String.valueOf(msg));
			errStr.append("，错误码[").append(result).append("]");
			AkCommonUtils.showToast(activity, errStr.toString());
		}

	}

}
