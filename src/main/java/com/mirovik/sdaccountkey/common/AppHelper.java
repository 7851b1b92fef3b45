package com.mirovik.sdaccountkey.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.mirovik.sdaccountkey.AkApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Another name of {@link com.mirovik.sdaccountkey.util.AppHelper}, the older versions' app helper. */
public final class AppHelper extends com.mirovik.sdaccountkey.util.AppHelper {
    private AppHelper() {
    }

    /** Shows a failed request: the server's hint when it sent one, else the return code. */
    public static void showReturnCodeError(Context context, int returnCode, String errorMsg) {
        showError(context, errorMsg != null && errorMsg.length() > 0 ? errorMsg : "请求失败[" + returnCode + "]");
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
