package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Chat file places: voice files in &lt;cacheDir&gt;/snda/chatroom/ (as chat.util.MediaUtils),
 * image thumbnails in &lt;cacheDir&gt;/snda/chatroom/thumb/, camera photos in the app's pictures
 * directory. Directory paths end with "/".
 */
public class FileOperate {
    public static String getDefaultDir(Context context) {
        return dir(new File(context.getCacheDir(), "snda/chatroom"));
    }

    public static String getThumbDir(Context context) {
        return dir(new File(context.getCacheDir(), "snda/chatroom/thumb"));
    }

    private static String dir(File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getPath() + "/";
    }

    /** The path for a new camera photo, or "" when there is no external storage. */
    public static String getDefaultCamaraPhotoFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return "";
        }
        return new File(dir, "chat_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    public static boolean FileExist(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    /** Deletes the directory and everything in it. */
    public static void deleteDir(String path) {
        if (path == null) return;
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
