/*
 * Answers ticket requests sent by broadcast. A request with the GET_PHONE_TICKET_REQUEST action
 * names, in its responseReceiverAction extra, the action to reply on, and requests without one are
 * dropped. With no stored ticket it replies at once with code 3001 and empty ticket and phone
 * fields. Otherwise it initialises OpenAPI and starts mobileAutoLogin with a TicketLoginCallback.
 */
package com.mirovik.sdaccountkey.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.data.account.AccountSession;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

/**
 * 获取手机令牌Receiver
 *
 */
public class GetPhoneTicketReceiver extends BroadcastReceiver {
	
	protected static final String TAG = GetPhoneTicketReceiver.class.getSimpleName();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (context == null || intent == null) {
			return;
		}
		String action = intent.getAction();
		if (action != null && action.equals("com.mirovik.akaccountkey.RECEIVER.GET_PHONE_TICKET_REQUEST")) {
			// The response action stays empty if the extras are missing or reading them throws,
			// and then no reply is sent.
			String responseAction = "";
			try {
				//请求参数
				Bundle param = intent.getExtras();
				if (param != null) {
					responseAction = param.getString("responseReceiverAction");
				}
			} catch (Exception ex) {
				Log.e(TAG, "try get param [responseReceiverAction] exception: ", ex);
			}
			if (!StringUtils.isEmpty(responseAction)) {
				this.requestTicket(context, responseAction);
			}
		}
	}

	/**
	 * 尝试获取手机令牌并发回广播
	 * @param responseAction 响应广播
	 */
	private void requestTicket(Context context, String responseAction) {
		String ticket = AccountSession.getTicket();
		//未登录,直接返回失败
		if (StringUtils.isEmpty(ticket)) {
			Intent intent = new Intent();
			intent.setAction(responseAction);
			intent.putExtra("returnCode", 3001);
			intent.putExtra("returnMsg", "极管家App没有登录");
			intent.putExtra("ticket", "");
			intent.putExtra("phoneNum", "");
			context.sendBroadcast(intent);
		} else {
			//登录OpenAPI
			OpenAPI.init(context);
			// The callback is given this receiver, the response action and the context.
			OpenAPI.mobileAutoLogin(new TicketLoginCallback(this, responseAction, context), false, context, null);
		}
	}
}
