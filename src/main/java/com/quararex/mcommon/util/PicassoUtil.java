package com.quararex.mcommon.util;

import android.content.Context;
import android.widget.ImageView;

import com.quararex.mcommon.file.FileUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Picasso 的初始化和缓存管理。磁盘缓存是 Picasso 的 HttpResponseCache 目录 cacheDir/picasso-cache
 */
public class PicassoUtil {

    private static final String PICASSO_CACHE = "picasso-cache";

    private static LruCache memoryCache;

    public static synchronized void initialize(Context context) {
        if (memoryCache != null) return;
        memoryCache = new LruCache(context.getApplicationContext());
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext())
                    .memoryCache(memoryCache)
                    .build());
        } catch (IllegalStateException e) {
            // Picasso 单例已存在，沿用它
        }
    }

    /**
     * 加载网络图片到 ImageView，url 为空时不加载
     */
    public static void show(ImageView imageView, Context context, String url) {
        show(imageView, context, url, null);
    }

    /**
     * 同上，加载结果通知 callback
     */
    public static void show(ImageView imageView, Context context, String url, Callback callback) {
        if (StringUtil.isEmpty(url)) return;
        Picasso.with(context).load(url).into(imageView, callback);
    }

    public static long getCacheSize(Context context) {
        return FileUtil.getFolderSize(getDiskCacheDir(context));
    }

    public static void clearCache(Context context) {
        clearMemoryCaches(context);
        FileUtil.deleteFile(getDiskCacheDir(context));
    }

    public static void clearMemoryCaches(Context context) {
        if (memoryCache != null) memoryCache.clear();
    }

    private static File getDiskCacheDir(Context context) {
        return new File(context.getApplicationContext().getCacheDir(), PICASSO_CACHE);
    }
}
