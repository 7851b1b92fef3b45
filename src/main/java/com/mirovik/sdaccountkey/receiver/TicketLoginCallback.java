package com.mirovik.sdaccountkey.receiver;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.util.text.AccountMasker;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class TicketLoginCallback implements AutoLoginCallBack {
	final GetPhoneTicketReceiver receiver;
	final String responseAction;
	final Context context;

	TicketLoginCallback(GetPhoneTicketReceiver receiver, String responseAction, Context context) {
		this.receiver = receiver;
		this.responseAction = responseAction;
		this.context = context;
	}

	@Override
	public final void callBack(int returnCode, String returnMsg, String ticket) {
		Intent resultIntent = new Intent();
		resultIntent.setAction(responseAction);
		resultIntent.putExtra("returnCode", returnCode);
		resultIntent.putExtra("returnMsg", returnMsg);
		resultIntent.putExtra("ticket", ticket);
		resultIntent.putExtra("phoneNum", AccountMasker.mask(AkCommonUtils.getMainPhoneNumber()));
		context.sendBroadcast(resultIntent);
	}
}
