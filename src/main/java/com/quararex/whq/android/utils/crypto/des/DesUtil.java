package com.quararex.whq.android.utils.crypto.des;

import com.quararex.whq.android.util.codec.des.DesEncryptor;

/** {@link DesEncryptor} under the name the message screens call. */
public final class DesUtil {
    private DesUtil() {
    }

    public static String encrypt(String key, byte[] buffer) throws Exception {
        return DesEncryptor.encrypt(key, buffer);
    }

    public static String encrypt(String key, String text) throws Exception {
        return DesEncryptor.encrypt(key, text.getBytes("UTF-8"));
    }
}
