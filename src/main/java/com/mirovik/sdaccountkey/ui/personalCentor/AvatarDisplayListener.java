/*
 * Image-load listener for TXZPersonalCenterActivity that extends e. Its override of a puts the
 * loaded bitmap into the target ImageView after rounding it with BitmapUtils.getRoundedBitmap.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.b.d;
import com.a.b.e;
import com.quararex.whq.android.util.BitmapUtils;

final class AvatarDisplayListener
        extends e
{
  final TXZPersonalCenterActivity activity;

  AvatarDisplayListener(TXZPersonalCenterActivity activity)
  {
    this.activity = activity;
  }

  @Override
  protected final void a(String paramString, ImageView paramImageView, Bitmap paramBitmap, d paramResponseInfo)
  {
    // The string and d arguments are not used; only the bitmap and the target view matter.
    paramImageView.setImageBitmap(BitmapUtils.getRoundedBitmap(paramBitmap, 110.0F));
  }
}
