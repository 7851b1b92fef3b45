package com.quararex.whq.android.util;

/** Another name of {@link AppLauncher}. */
public final class AppUtils extends AppLauncher {
    private AppUtils() {
    }
}
