package com.mirovik.sdaccountkey.b.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The image loader's shared display options: pictures kept in memory and on disc. */
public final class ImageDisplayOptions {
    public static final DisplayImageOptions cachedDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisc(true).build();

    private ImageDisplayOptions() {
    }
}
