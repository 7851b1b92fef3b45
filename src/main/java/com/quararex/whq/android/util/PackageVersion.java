package com.quararex.whq.android.util;

/** Another name of {@link AppLauncher}. */
public final class PackageVersion extends AppLauncher {
    private PackageVersion() {
    }
}
