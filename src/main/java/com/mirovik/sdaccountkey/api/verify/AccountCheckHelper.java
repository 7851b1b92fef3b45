package com.mirovik.sdaccountkey.api.verify;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.GetMobileLoginSmsCallBack;
import com.quararex.woa.android.callback.MobileLoginCallBack;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone check of the high-security actions: the phone sends the sign-in service's up-going SMS
 * (from the SIM in the chosen slot), the service confirms the number, and the key server then
 * compares the confirmed number's session with the signed-in account's phone.
 */
public class AccountCheckHelper {
	/** How long the arrival of the SMS is waited for, and how often it is asked about. */
	static final long SMS_WAIT = 60000;
	static final long SMS_POLL = 2000;

	/** index is the SIM slot to send from, or -1 for the default one. */
	public static void beginSmsMoVerify(final ActionCallback callback, final Activity activity, final int index) {
		OpenAPI.getMobileLoginSms(new GetMobileLoginSmsCallBack() {
			public void callBack(int code, String message, String uuid, String adsms, String phone) {
				if (code != 0) {
					callback.onResult(code, message, null);
					return;
				}
				SmsManager sms = SmsManager.getDefault();
				if (index >= 0) {
					SubscriptionInfo info = SubscriptionManager.from(activity).getActiveSubscriptionInfoForSimSlotIndex(index);
					if (info != null) {
						sms = SmsManager.getSmsManagerForSubscriptionId(info.getSubscriptionId());
					}
				}
				sms.sendTextMessage(phone, null, adsms, null, null);
				awaitSms(callback, activity, uuid, System.currentTimeMillis() + SMS_WAIT);
			}
		}, activity);
	}

	static void awaitSms(final ActionCallback callback, final Activity activity, final String uuid, final long deadline) {
		OpenAPI.verifyMobileLoginSms(new MobileLoginCallBack() {
			public void callBack(int code, String message, String session) {
				if (code == 0) {
					new SmsMoClient(activity).verify(callback, session);
				} else if (System.currentTimeMillis() < deadline) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						public void run() {
							awaitSms(callback, activity, uuid, deadline);
						}
					}, SMS_POLL);
				} else {
					callback.onResult(code, message, null);
				}
			}
		}, activity, uuid, null, false);
	}

	/** Remembers when this device's phone number was last verified. */
	public static void markPhoneVerified(Context context) {
		GlobalSettings.putLong("ak_phone_verified_time", System.currentTimeMillis());
	}

	static class SmsMoClient extends TicketHttpClient {
		SmsMoClient(Context context) {
			super(context);
		}

		void verify(final ActionCallback callback, final String session) {
			Map<String, String> params = new HashMap<String, String>(1);
			params.put("sessionid", session);
			getJsonObject("http://api.example/fk/yaoshi/highSecurity/smsMoVerify", 964, params, new JsonObjectCallback() {
				public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
					callback.onResult(returnCode, returnMessage, session);
				}
			});
		}
	}
}
