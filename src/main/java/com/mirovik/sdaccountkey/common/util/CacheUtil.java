/*
 * Holds one process-wide Cache built from a Context; init must run before getInstance, which
 * returns null until then, and a later init replaces it.
 */
package com.mirovik.sdaccountkey.common.util;

import android.content.Context;

import com.quararex.mcommon.cache.Cache;

import java.io.IOException;

public class CacheUtil {
    private static Cache cache;

    public static void init(Context context) throws IOException {
        cache = Cache.getBuilder(context).build();
    }

    public static Cache getInstance() {
        return cache;
    }
}
