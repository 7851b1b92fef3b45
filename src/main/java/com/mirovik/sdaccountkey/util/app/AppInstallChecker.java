package com.mirovik.sdaccountkey.util.app;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether an app is installed. */
public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isInstalled(String packageName, Context context) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
