// Part of the stand-in for the app-recommendation library's core, not the real library: the library's screens find
// their layouts and views by name (the host app holds them), and hand a package to the system installer.
package com.quararex.recommend.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class CommonUtil {
    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** Opens the system installer on the package file (from the activity, or as a new task when there is none). */
    public static void installApk(Context context, Activity activity, String path, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        if (activity == null || newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        (activity == null ? context : activity).startActivity(intent);
    }
}
