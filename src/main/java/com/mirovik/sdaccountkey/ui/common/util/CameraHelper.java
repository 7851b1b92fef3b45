package com.mirovik.sdaccountkey.ui.common.util;

import android.content.Context;

import java.io.File;

/**
 * Where recorded videos are kept: the "video" folder of the app's external cache (or of its
 * internal cache when there is no external storage).
 */
public class CameraHelper {

    public static File getVideoDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        File dir = new File(cacheDir != null ? cacheDir : context.getCacheDir(), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
