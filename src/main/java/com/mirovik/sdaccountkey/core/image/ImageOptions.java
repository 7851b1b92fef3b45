package com.mirovik.sdaccountkey.core.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The image-loader options the old screens display with. */
public final class ImageOptions {
    /** Avatars: cached in memory and on disk. */
    public static final DisplayImageOptions AVATAR = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    public static final DisplayImageOptions AVATAR_OPTIONS = AVATAR;
    /** Picture verify codes: a fresh one each time, never cached. */
    public static final DisplayImageOptions verifyCodeImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(false).cacheOnDisc(false).build();

    private ImageOptions() {
    }
}
