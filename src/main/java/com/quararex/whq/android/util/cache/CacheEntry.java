/*
 * Holds one cached value under a key with an absolute expiry time in epoch milliseconds; isValid
 * compares that time with the current clock.
 */
package com.quararex.whq.android.util.cache;

/**
 * 缓存实体对象
 * 
 */
public final class CacheEntry {

    private String key;
    private Object value;
    private long   expiryTime;

    /**
     * Expiry is set to the moment of construction, so isValid returns false straight away.
     */
    public CacheEntry() {
        this.key = "";
        this.value = null;
        this.expiryTime = System.currentTimeMillis();
    }

    public CacheEntry(String key, Object value, long expiryTime) {
        this.key = key;
        this.value = value;
        this.expiryTime = expiryTime;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final boolean isValid() {
        return expiryTime > System.currentTimeMillis();
    }
}
