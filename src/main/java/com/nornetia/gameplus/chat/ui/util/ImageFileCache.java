package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tellanix.glog.util.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images on disk in &lt;cacheDir&gt;/snda/imagecache/, one PNG per key named by the key's MD5.
 */
public class ImageFileCache {
    private final File dir;

    public ImageFileCache(Context context) {
        dir = new File(context.getCacheDir(), "snda/imagecache");
        dir.mkdirs();
    }

    private File fileOf(String key) {
        return new File(dir, MD5.digest(key) + ".png");
    }

    public Bitmap getImage(String key) {
        File file = fileOf(key);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public void saveBitmap(Bitmap bitmap, String key) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileOf(key));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Deletes every cached file and returns how many were deleted. */
    public int clearCache() {
        int count = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.delete()) count++;
            }
        }
        return count;
    }
}
