/*
 * Opens the phone dialer, without placing the call, on a number chosen by level and by the stored
 * country code, which defaults to 86; a null context does nothing.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mirovik.sdaccountkey.util.GlobalSettings;

public final class AppDialer {

	public static void dialServiceNumber(Context context, int level) {
		if (context != null) {
			String code = GlobalSettings.getString("txz_country_code", "86");

			String number = null;

			if (level >= 3) {
				number = (code.equals("86")) ? "tel:10000001" : "tel:+860000000000";
			} else {
				number = (code.equals("86")) ? "tel:10000002" : "tel:+860000000000";
			}
			context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(number)));
		}
	}
}
