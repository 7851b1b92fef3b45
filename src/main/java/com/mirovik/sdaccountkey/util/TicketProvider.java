package com.mirovik.sdaccountkey.util;

import android.content.Context;

/**
 * The login ticket that signed requests and web pages ("st") carry. The signed-in session of the
 * running app serves every business id; "" while nobody is signed in.
 */
public class TicketProvider {

    public static String getTicket(Context context, int bizId) {
        String session = AppHelper.getNetFlag();
        return session == null ? "" : session;
    }
}
