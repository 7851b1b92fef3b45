package com.mirovik.sdaccountkey.common;

import android.graphics.Bitmap;

import com.mirovik.sdaccountkey.AkApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Another name of {@link com.mirovik.sdaccountkey.util.AppHelper}, the older versions' app helper. */
public final class AppHelper extends com.mirovik.sdaccountkey.util.AppHelper {
    private AppHelper() {
    }

    /** The clipped avatar as a JPEG file to upload; null when it cannot be written. */
    public static File saveAvatarFile(Bitmap bitmap) {
        return saveJpeg(bitmap, "avatar.jpg");
    }

    /** The clipped background picture as a JPEG file to upload; null when it cannot be written. */
    public static File saveBackgroundFile(Bitmap bitmap) {
        return saveJpeg(bitmap, "background.jpg");
    }

    private static File saveJpeg(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(AkApplication.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
