package com.quararex.whq.android.util;

/** Another name of {@link ManifestUtil}. */
public final class ManifestUtils extends ManifestUtil {
    private ManifestUtils() {
    }
}
