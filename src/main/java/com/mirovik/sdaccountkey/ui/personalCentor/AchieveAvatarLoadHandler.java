/*
 * Rounds each bitmap that reaches its override, passing 165.0F to BitmapUtils.toRoundedBitmap, and
 * shows the result in the achieve activity's avatarImage.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.b.d;
import com.a.b.e;
import com.quararex.whq.android.util.BitmapUtils;

final class AchieveAvatarLoadHandler extends e {

    private final TXZAchievePersonalInfoActivity activity;

    AchieveAvatarLoadHandler(TXZAchievePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void a(String s, ImageView imageView, Bitmap bitmap,
                           d status) {
        Bitmap roundedBitmap = BitmapUtils.toRoundedBitmap(bitmap, 165.0F);
        // The ImageView argument is ignored, so the rounded bitmap always lands in the activity's
        // own avatar view.
        activity.avatarImage.setImageBitmap(roundedBitmap);
    }
}
