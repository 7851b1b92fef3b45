// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin.utils;

import java.io.File;

public class FileUtils {
    /** Deletes the file or directory tree; never throws. */
    public static boolean deleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            File[] children = file.isDirectory() ? file.listFiles() : null;
            if (children != null) {
                for (File child : children) {
                    deleteQuietly(child);
                }
            }
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }
}
