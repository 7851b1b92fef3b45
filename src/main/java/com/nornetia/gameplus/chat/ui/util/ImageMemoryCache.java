package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Recently used images in memory, up to threshold kilobytes.
 */
public class ImageMemoryCache {
    private final LruCache<String, Bitmap> cache;

    public ImageMemoryCache(int threshold, Context context) {
        cache = new LruCache<String, Bitmap>(Math.max(threshold, 1)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(value.getByteCount() / 1024, 1);
            }
        };
    }

    public Bitmap getBitmapFromCache(String key) {
        return cache.get(key);
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
