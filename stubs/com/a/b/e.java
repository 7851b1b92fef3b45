// Stand-in for the obfuscated name of AQuery's BitmapAjaxCallback, not the real library:
// a(url, view, bitmap, status) is callback (by default it shows the bitmap).
package com.a.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;

public class e extends BitmapAjaxCallback {

    @Override
    protected void callback(String url, ImageView view, Bitmap bitmap, AjaxStatus status) {
        a(url, view, bitmap, new d(status));
    }

    protected void a(String url, ImageView view, Bitmap bitmap, d status) {
        super.callback(url, view, bitmap, status.status());
    }
}
