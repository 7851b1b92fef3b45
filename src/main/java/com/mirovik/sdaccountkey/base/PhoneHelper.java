package com.mirovik.sdaccountkey.base;

import com.mirovik.sdaccountkey.util.phone.PhoneUtil;

/** Account names and phone numbers as the Ak screens show them. */
public final class PhoneHelper {

    private PhoneHelper() {
    }

    /** A log-in record's PtId as shown (its URL-encoded characters decoded). */
    public static String formatPhone(String ptId) {
        return PhoneUtil.decodeAccount(ptId);
    }
}
