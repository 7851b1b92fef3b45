/*
 * A stand-in for the app's bundled view-query loader under its package com.loader, not the real library: the same
 * AQuery-style helper as com.a.a_2 (whose obfuscated calls hand on to the served android-query), with the names the
 * personal-info screen calls.
 */
package com.loader;

import android.content.Context;

import com.a.a_2;
import com.a.b.c;
import com.a.b.e;

import java.util.Map;

public class ImageLoader2 extends a_2 {
    public ImageLoader2(Context context) {
        super(context);
    }

    /** Shows the image of the url in the current view at the target width, the callback getting the bitmap. */
    public ImageLoader2 image(String url, int targetWidth, int fallbackId, e callback) {
        a(url, targetWidth, fallbackId, callback);
        return this;
    }

    /** Posts the params (a File among them goes as a multipart part); the callback gets the reply as type. */
    @SuppressWarnings("rawtypes")
    public ImageLoader2 ajax(String url, Map params, Class type, c callback) {
        a(url, params, type, callback);
        return this;
    }
}
