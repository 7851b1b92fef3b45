/*
 * Two static helpers used when signing requests: the current time in whole seconds, and the
 * lowercase hex MD5 digest of a string.
 */
package com.mirovik.sdaccountkey.crm.help;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;

public final class Md5Util {
    public static long currentUnixTime() {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        // Integer division drops the milliseconds, so 5,999 ms becomes 5.
        return timestamp.getTime() / 1000L;
    }

    public static String md5Hex(String token) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        byte[] btInput = token.getBytes();

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(btInput);
            byte[] md = digest.digest();
            int byteCount = md.length;
            char[] hexChars = new char[byteCount * 2];
            int pos = 0;

            for(int i = 0; i < md.length; ++i) {
                byte b = md[i];
                // Each byte yields two hex digits, high nibble first; masking with 15 after the
                // shift keeps the sign bits of a negative byte out, so 0xA3 gives 'a' then '3'.
                hexChars[pos++] = hexDigits[b >>> 4 & 15];
                hexChars[pos++] = hexDigits[b & 15];
            }

            token = new String(hexChars);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable the method returns null instead of a digest.
            token = null;
        }

        return token;
    }
}
