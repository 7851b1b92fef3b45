package com.mirovik.sdaccountkey.util.phone;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Account names as the servers send them (PtId of a log-in record). */
public final class PhoneUtil {
    private PhoneUtil() {
    }

    /** The PtId as shown: its URL-encoded characters decoded; a malformed one is shown as sent. */
    public static String decodeAccount(String ptId) {
        try {
            return URLDecoder.decode(ptId, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return ptId;
        }
    }
}
