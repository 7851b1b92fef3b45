/*
 * Keeps an application-wide, time-limited key/value store in one static map, wrapping each value
 * in a CacheEntry that expires at put time plus a duration. Every get, put and remove first calls
 * evictExpired, which sweeps invalid entries out at most once per minute, and map access is
 * guarded by the map's own monitor.
 */
package com.quararex.whq.android.util.cache;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 内存级别数据缓存（非程序常量）
 * 将数据作为一个实例保存
 * 应用程序级别共享
 * 
 */
public class MemoryCache {
    private static final String TAG = MemoryCache.class.getSimpleName();

    private static final HashMap cache = new HashMap(0);

    /**
     * Set at class load, so the first full sweep happens no earlier than one minute later.
     */
    private static long lastRefreshTime = System.currentTimeMillis();
    /**
     * Set while a sweep runs, so calls that arrive meanwhile skip eviction instead of starting
     * another sweep.
     */
    private static boolean refreshing = false;

    public static Object get(String key) {
        evictExpired();
        
        CacheEntry cacheEntry;
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                return null;
            }
            
            cacheEntry = (CacheEntry) cache.get(key);
        }

        // Drops a null or expired entry on read; for example, an entry put with duration 5000
        // returns null after five seconds even if no sweep has run.
        if (null == cacheEntry || !cacheEntry.isValid()) {
            synchronized (cache) {
                cache.remove(key);
                cache.notifyAll();
            }
            
            return null;
        }
        
        return cacheEntry.getValue();
    }
    
    /**
     * evicting the expired cache node, at most once per minute
     */
    private static void evictExpired() {
        if (refreshing) {
            return;
        }
        
        refreshing = true;
        
        // Example: if the last sweep was 30000 ms ago, the call returns without touching the map;
        // at 60000 ms or more it sweeps.
        if ((System.currentTimeMillis() - lastRefreshTime) < 60000L) {
            refreshing = false;
            return;
        }
        
        Log.i(TAG, TAG + " begin refresh all caches");

        lastRefreshTime = System.currentTimeMillis();            
        synchronized (cache) {
            try {
                Iterator iterator = cache.entrySet().iterator();
                
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String entryName = (String) entry.getKey();
                    CacheEntry cacheEntry = (CacheEntry) entry.getValue();
    
                    if (null == cacheEntry || !cacheEntry.isValid()) {
                        iterator.remove();
    
                        Log.i(TAG, TAG + " cache [" + entryName + "] timeout ");
                    }
                }
                
            } catch (Exception e) {
                Log.e(TAG, TAG + " refresh all caches exception: ", e);
            }
            
            cache.notifyAll();
        }        
        
        Log.i(TAG, TAG + " refresh all caches complete");

        refreshing = false;
    }

    /**
     * A zero or negative duration makes the entry expire at once, so the next get returns null.
     */
    public static void put(String key, Object value, long duration) {
        evictExpired();
        
        CacheEntry cacheEntry = new CacheEntry(key, value, System.currentTimeMillis() + duration);
        
        synchronized (cache) {
            cache.put(key, cacheEntry);
            cache.notifyAll();
        }
    }

    public static void remove(String key) {
        evictExpired();
        
        synchronized (cache) {
            cache.remove(key);
            cache.notifyAll();
        }
    }
}
