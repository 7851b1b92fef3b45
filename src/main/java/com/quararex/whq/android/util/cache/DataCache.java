package com.quararex.whq.android.util.cache;

/** {@link MemoryCache} under the name the plugin list calls. */
public final class DataCache extends MemoryCache {
    private DataCache() {
    }
}
