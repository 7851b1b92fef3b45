package com.nornetia.gameplus.chat.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Online status by user name, kept for one minute; -1 means not known.
 */
public class UserStatusCache {
    private static final long MAX_AGE = 60 * 1000;
    private static final Map<String, long[]> cache = new HashMap<>();

    public static synchronized int getStatus(String userName) {
        long[] entry = cache.get(userName);
        if (entry == null || System.currentTimeMillis() - entry[1] > MAX_AGE) {
            return -1;
        }
        return (int) entry[0];
    }

    public static synchronized void setStatus(String userName, int status) {
        cache.put(userName, new long[]{status, System.currentTimeMillis()});
    }
}
