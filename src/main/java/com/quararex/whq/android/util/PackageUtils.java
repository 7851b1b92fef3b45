package com.quararex.whq.android.util;

/** Another name of {@link AppLauncher}. */
public final class PackageUtils extends AppLauncher {
    private PackageUtils() {
    }
}
