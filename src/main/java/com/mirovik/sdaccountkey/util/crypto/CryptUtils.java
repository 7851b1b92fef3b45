package com.mirovik.sdaccountkey.util.crypto;

import com.quararex.whq.android.util.codec.PatternCodec;

/** The TXZ screens' name of {@link PatternCodec}: how the gesture-lock pattern is kept. */
public final class CryptUtils extends PatternCodec {
    private CryptUtils() {
    }

    public static String encrypt(String pattern) {
        return encode(pattern);
    }

    public static String decrypt(String stored) {
        return decode(stored);
    }
}
