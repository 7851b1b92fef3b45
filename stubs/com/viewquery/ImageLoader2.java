/*
 * A stand-in for the view-query image loader (com.viewquery.ImageLoader2), not the real library: the app's copy of
 * an AQuery-style helper, written here on android-query (com.androidquery), with only the calls the app's screens make.
 */
package com.viewquery;

import android.view.View;

import com.androidquery.AbstractAQuery;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.callback.ImageOptions;
import com.viewquery.callback.ImageDisplayOptions;

public class ImageLoader2 extends AbstractAQuery<ImageLoader2> {
    public ImageLoader2(View root) {
        super(root);
    }

    public ImageLoader2(android.content.Context context) {
        super(context);
    }

    /** The given view becomes the one later calls work on. */
    public ImageLoader2 forView(View view) {
        return id(view);
    }

    /** The view of the id under the root becomes the one later calls work on. */
    public ImageLoader2 forViewId(int id) {
        return id(id);
    }

    /** Shows the image of the url in the current view, cached in memory and on disc. */
    public ImageLoader2 loadImageWithOptions(String url, ImageDisplayOptions options) {
        ImageOptions o = new ImageOptions();
        o.memCache = true;
        o.fileCache = true;
        o.animation = options.displayMode;
        return image(url, o);
    }

    /** Shows the image of the url in the current view. */
    public ImageLoader2 loadImage(String url) {
        return image(url);
    }

    /** The view of the id becomes the one later calls work on (the personal centre's form of forViewId). */
    public ImageLoader2 selectView(int id) {
        return id(id);
    }

    /** Shows the image of the url in the current view at the target width, the callback getting the bitmap. */
    public ImageLoader2 loadImage(String url, int targetWidth, int fallbackId, BitmapAjaxCallback callback) {
        return image(url, true, true, targetWidth, fallbackId, callback);
    }
}
