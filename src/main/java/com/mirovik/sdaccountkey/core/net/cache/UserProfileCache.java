package com.mirovik.sdaccountkey.core.net.cache;

import com.quararex.whq.android.util.cache.MemoryCache;

/** The user's profile as cached in memory after the last query; dropped when the profile changes. */
public final class UserProfileCache {
    static final String KEY = "txz_user_profile";

    private UserProfileCache() {
    }

    /** Drops the cached profile, so the next read asks the server again. */
    public static void invalidate() {
        MemoryCache.remove(KEY);
    }
}
