package com.quararex.whq.android.util;

/** Another name of {@link ManifestUtil}. */
public final class MetaDataUtils extends ManifestUtil {
    private MetaDataUtils() {
    }
}
