/*
 * Image-load callback for the edit activity that puts a rounded copy of the loaded bitmap into the
 * target ImageView instead of the plain one.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quararex.whq.android.util.BitmapUtils;

final class EditAvatarLoader
  extends com.a.b.e
{
  final TXZPersonalInfoEditActivity activity;

  EditAvatarLoader(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  protected final void a(String paramString, ImageView paramImageView, Bitmap paramBitmap, com.a.b.d paramStatus)
  {
    // The URL and status arguments are not used; every call draws the rounded bitmap.
    paramImageView.setImageBitmap(BitmapUtils.toRoundBitmap(paramBitmap, 110.0F));
  }
}
