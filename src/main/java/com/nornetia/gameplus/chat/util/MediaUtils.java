package com.nornetia.gameplus.chat.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where chat media live: &lt;cacheDir&gt;/snda/chatroom/, voice as &lt;mediaId&gt;.3gp and
 * thumbnails as &lt;mediaId&gt;_thumb.jpg.
 */
public class MediaUtils {
    private static File dir;

    public static void initDir(Context ctx) {
        dir = new File(ctx.getCacheDir(), "snda/chatroom");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static String getMediaPath(String mediaId) {
        return new File(dir, mediaId + ".3gp").getPath();
    }

    private static String getThumbNailPath(String mediaId) {
        return new File(dir, mediaId + "_thumb.jpg").getPath();
    }

    public static boolean fileExist(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    public static boolean checkMediaExist(String mediaId, int messageType) {
        return fileExist(getMediaPath(mediaId));
    }

    public static boolean checkThumbNailExist(String mediaId) {
        return fileExist(getThumbNailPath(mediaId));
    }

    /** Moves a recorded voice file to the place of its server media id. */
    public static boolean moveAudioFile(String filename, String mediaId) {
        File from = new File(filename);
        File to = new File(getMediaPath(mediaId));
        return from.exists() && (from.renameTo(to) || to.exists());
    }

    public static File saveMediaFile(byte[][] data, String mediaId, int messageType) {
        return save(data, getMediaPath(mediaId));
    }

    public static File saveThumbNailFile(byte[][] data, String mediaId) {
        return save(data, getThumbNailPath(mediaId));
    }

    /** Writes the parts in order; null parts are skipped. Null on failure. */
    private static File save(byte[][] data, String path) {
        File file = new File(path);
        FileOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            for (byte[] part : data) {
                if (part != null) out.write(part);
            }
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
