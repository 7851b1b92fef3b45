/*
 * Builds the path of an sdaccountkey folder under the external storage root, creates the folder
 * and any missing parents if it is absent, and returns that path whether or not creation
 * succeeded; failures are only logged.
 */
package com.mirovik.sdaccountkey.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class AppDirectory {

    private final static String LOG_TAG = AppDirectory.class.getSimpleName();

    public static String createAppDirectory() {

        String path = Environment.getExternalStorageDirectory().getPath() + "/sdaccountkey";

        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "mkdir: " + path + " exception: ", e);
        }
        return path;
    }
}
