package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.mirovik.sdaccountkey.R;

/** What the Ak sign-in screens share: a plain note to the user, and the values of the phone sign-in under way. */
final class AkUtil {
    /** The screen ("nameUI") that asked for the phone sign-in ("" for none). */
    static String mobileNameUI = "";
    /** The area code of the main phone (the country the app is for). */
    static String mainPhoneAreaPrefix = "86";

    private AkUtil() {
    }

    /** Shows message in a dialog with an OK that closes it. */
    static void alertInfo(Context context, String message) {
        new AlertDialog.Builder(context).setTitle(R.string.ak_info_message).setMessage(message)
                .setPositiveButton(R.string.ak_confirm_btn, null).show();
    }
}
