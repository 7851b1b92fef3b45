// Stand-in for the woa sign-in SDK (not the real library): how the user id is kept in storage (Base64 of its UTF-8 text).
package com.quararex.woa;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class UserIdCodec {
    private UserIdCodec() {
    }

    public static String encode(String userId, String key, Context ctx) {
        return userId == null ? null : Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String stored, String key, Context ctx) {
        if (stored == null) return "";
        try {
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
