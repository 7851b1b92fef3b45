/*
 * Opens the phone dialer with a number picked from the stored country code and ver; a null context
 * is ignored.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mirovik.sdaccountkey.common.PrefsStore;

public final class DialHelper {
	public static void dial(Context context, int ver) {
		if (context == null) {
			return ;
		}
		
		String code = PrefsStore.getString2("txz_country_code", "86");
		// For example, ver 2 with "86" gives tel:5550100, and a code other than "86" gives the
		// same number for every ver.
		String dial = (ver >= 3) ? (code.equals("86") ? "tel:5550101" : "tel:+15555550199")
				: (code.equals("86") ? "tel:5550100" : "tel:+15555550199");
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dial)));
	}
}
