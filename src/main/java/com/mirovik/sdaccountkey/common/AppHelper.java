package com.mirovik.sdaccountkey.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

import com.mirovik.sdaccountkey.AkApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Another name of {@link com.mirovik.sdaccountkey.util.AppHelper}, the older versions' app helper. */
public final class AppHelper extends com.mirovik.sdaccountkey.util.AppHelper {
    private AppHelper() {
    }

    /** Whether the app has not been set up yet: no main phone number is stored. */
    public static boolean isFirstRun() {
        return isFirstRunning();
    }

    /** The installed version code; 0 when the package cannot be read. */
    public static int getVersionCode() {
        Context context = AkApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Fetches the server-side settings again before the main screen (core.AppConfig keeps them). */
    public static void prepare() {
        com.mirovik.sdaccountkey.core.AppConfig.refresh();
    }

    /** Makes the directory (a path on the storage card, e.g. "/sdaccountkey/plugin") if it is missing. */
    public static void createDirectory(String path) {
        new File(Environment.getExternalStorageDirectory(), path).mkdirs();
    }

    /** Ends a screen another app opened by name, giving it the result code and message. */
    public static void finishWithResult(Context context, int resultCode, Activity activity, String message) {
        Intent data = new Intent();
        data.putExtra("resultCode", resultCode);
        data.putExtra("msg", message);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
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

    /** Shows an error of the app's result codes: the message when there is one, else the code's own text. */
    public static void showError(Context context, int code, String message) {
        showError(context, message != null && message.length() > 0 ? message
                : com.mirovik.sdaccountkey.common.codes.ResultCodes.getMessage(code));
    }
}
