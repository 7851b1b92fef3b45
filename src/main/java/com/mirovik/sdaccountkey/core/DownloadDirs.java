package com.mirovik.sdaccountkey.core;

import com.mirovik.sdaccountkey.AkApplication;

import java.io.File;
import java.text.DecimalFormat;

/** Where downloaded games go, and the app's cache (its size for the settings screen). */
public final class DownloadDirs {
    private DownloadDirs() {
    }

    public static String getDownloadDir() {
        File dir = new File(AkApplication.getAppContext().getFilesDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Bytes in the app's cache directory. */
    public static long getCacheSize() {
        return sizeOf(AkApplication.getAppContext().getCacheDir());
    }

    /** Deletes everything in the app's cache directory. */
    public static void clearCache() {
        File[] children = AkApplication.getAppContext().getCacheDir().listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists())
            return 0;
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                size += sizeOf(child);
        return size;
    }

    /** "#.00" in B, KB, MB or GB: 1536 gives "1.50 KB", 0 gives ".00 B". */
    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#.00");
        if (size < 1024)
            return format.format(size) + " B";
        if (size < 1024 * 1024)
            return format.format(size / 1024.0) + " KB";
        if (size < 1024L * 1024 * 1024)
            return format.format(size / 1024.0 / 1024) + " MB";
        return format.format(size / 1024.0 / 1024 / 1024) + " GB";
    }
}
