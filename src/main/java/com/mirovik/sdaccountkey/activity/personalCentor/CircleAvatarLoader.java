/*
 * Image-load callback for the card activity that puts a rounded copy of the loaded bitmap into the
 * target ImageView instead of the plain one.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quararex.whq.android.util.BitmapUtils;

final class CircleAvatarLoader
  extends com.a.b.e
{
  final TXZPersonalInfoCardActivity activity;

  CircleAvatarLoader(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  protected final void a(String paramString, ImageView paramImageView, Bitmap paramBitmap, com.a.b.d paramStatus)
  {
    // The URL and status arguments are not used; every call draws the rounded bitmap.
    paramImageView.setImageBitmap(BitmapUtils.toRoundBitmap(paramBitmap, 110.0F));
  }
}
