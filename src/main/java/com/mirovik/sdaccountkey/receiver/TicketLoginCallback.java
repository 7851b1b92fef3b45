package com.mirovik.sdaccountkey.receiver;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.data.account.AccountSession;
import com.quararex.woa.android.callback.AutoLoginCallBack;

/**
 * Answers a phone-ticket request once the phone account's auto log-in ends: the response broadcast carries the
 * log-in's code and message and, on success, the ticket and the signed-in phone number.
 */
final class TicketLoginCallback implements AutoLoginCallBack {
    final GetPhoneTicketReceiver receiver;
    private final String responseAction;
    private final Context context;

    TicketLoginCallback(GetPhoneTicketReceiver receiver, String responseAction, Context context) {
        this.receiver = receiver;
        this.responseAction = responseAction;
        this.context = context;
    }

    @Override
    public void callBack(int code, String message, String ticket) {
        Intent intent = new Intent();
        intent.setAction(responseAction);
        intent.putExtra("returnCode", code);
        intent.putExtra("returnMsg", message);
        intent.putExtra("ticket", code == 0 ? ticket : "");
        intent.putExtra("phoneNum", code == 0 ? AccountSession.getPhoneNum() : "");
        context.sendBroadcast(intent);
    }
}
