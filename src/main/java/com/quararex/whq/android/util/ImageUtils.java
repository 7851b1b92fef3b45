package com.quararex.whq.android.util;

/** Another name of {@link BitmapUtils}. */
public final class ImageUtils extends BitmapUtils {
    private ImageUtils() {
    }
}
