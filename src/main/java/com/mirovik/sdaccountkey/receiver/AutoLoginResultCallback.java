/*
 * Turns an auto-login result into a broadcast: each callback sends an intent with the action given
 * at construction, carrying the return code, message, ticket and formatted main phone number.
 */
package com.mirovik.sdaccountkey.receiver;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.util.phone.PhoneNumberFormatter;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class AutoLoginResultCallback implements AutoLoginCallBack {
	private final String action;
	private final Context context;
	final GetPhoneTicketReceiver receiver;

	AutoLoginResultCallback(GetPhoneTicketReceiver receiver,
			String action, Context context) {
		this.receiver = receiver;
		this.action = action;
		this.context = context;
	}

	@Override
	public final void callBack(int returnCode, String returnMsg, String ticket) {
		Intent returnIntent = new Intent();
		returnIntent.setAction(action);
		returnIntent.putExtra("returnCode", returnCode);
		returnIntent.putExtra("returnMsg", returnMsg);
		returnIntent.putExtra("ticket", ticket);
		// The phone number is read when the callback fires, not when the object is built.
		returnIntent.putExtra("phoneNum",
				PhoneNumberFormatter.format(AkCommonUtils.getMainPhoneNumber()));
		context.sendBroadcast(returnIntent);
	}
}
