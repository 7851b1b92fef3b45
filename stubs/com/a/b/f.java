// Stand-in for the obfuscated name of AQuery's ImageOptions, not the real library: a memCache,
// b fileCache, e targetWidth, h anchor, i round, j ratio.
package com.a.b;

import com.androidquery.callback.ImageOptions;

public class f extends ImageOptions {
    public boolean a;
    public boolean b;
    public int e;
    public float h;
    public int i;
    public float j;

    /** Copies the obfuscated fields into the real ones. */
    public ImageOptions sync() {
        memCache = a;
        fileCache = b;
        targetWidth = e;
        anchor = h;
        round = i;
        ratio = j;
        return this;
    }
}
