package com.quararex.whq.android.util.codec;

/**
 * How a gesture-lock pattern ("0124...") is kept in the settings: Base64 of its text, so that the
 * lock screens can read it back and compare. util.crypto.CryptUtils is another name of this class.
 */
public class PatternCodec {

    protected PatternCodec() {
    }

    /** null stays null. */
    public static String encode(String pattern) {
        return pattern == null ? null : Base64Codec.encode(pattern);
    }

    /** The pattern kept by encode; null (nothing kept) stays null. */
    public static String decode(String stored) {
        return stored == null ? null : Base64Codec.decode(stored);
    }
}
