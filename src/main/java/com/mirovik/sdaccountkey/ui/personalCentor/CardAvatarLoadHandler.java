/*
 * Rounds each bitmap that reaches its override, passing 110.0F to BitmapUtils.toRoundedBitmap, and
 * sets the result on the ImageView handed to the override.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.b.d;
import com.a.b.e;
import com.quararex.whq.android.util.BitmapUtils;

final class CardAvatarLoadHandler extends e {

    private final TXZPersonalInfoCardActivity activity;

    CardAvatarLoadHandler(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void a(String s, ImageView imageView, Bitmap bitmap,
                           d status) {
        Bitmap roundedBitmap = BitmapUtils.toRoundedBitmap(bitmap, 110.0F);
        imageView.setImageBitmap(roundedBitmap);
    }
}
