/*
 * Subclass of e bound to a PortraitGridAdapter. Its override of a runs the superclass handling
 * first, then sets the image view to BitmapUtils.scaleBitmap applied to the bitmap with 150F.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.b.d;
import com.a.b.e;
import com.quararex.whq.android.util.BitmapUtils;

final class ScaledImageLoadListener extends e {
    final PortraitGridAdapter owner;

    ScaledImageLoadListener(PortraitGridAdapter portraitgridadapter)
    {
        super();
        owner = portraitgridadapter;
    }

    @Override
    protected final void a(String s, ImageView imageview, Bitmap bitmap, d responseinfo)
    {
        super.a(s, imageview, bitmap, responseinfo);
        // This call comes last, so the scaled bitmap is what the view holds when the method
        // returns.
        imageview.setImageBitmap(BitmapUtils.scaleBitmap(bitmap, 150F));
    }
}
