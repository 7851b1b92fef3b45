package com.quararex.whq.android.util;

/** Another name of {@link ManifestUtil}. */
public final class MetaDataReader extends ManifestUtil {
    private MetaDataReader() {
    }
}
