/*
 * A stand-in for the view-query image options (com.viewquery.callback.ImageDisplayOptions), not the real library:
 * how ImageLoader2 shows a loaded image.
 */
package com.viewquery.callback;

public class ImageDisplayOptions {
    /** How the image appears (an android-query animation constant). */
    public int displayMode;
    /** Caching, sizes and shape, as the message-centre adapters set them. */
    public boolean memoryCache, fileCache;
    public int targetWidth, preferredWidth;
    public float ratio, anchor;
}
