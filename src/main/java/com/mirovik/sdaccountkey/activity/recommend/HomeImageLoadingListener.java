/*
 * Styles one image view around a Universal Image Loader request. While loading and after a
 * failure, it shows a centered placeholder drawable on a light grey background. On success it
 * switches to center-crop, so the loaded bitmap fills the view.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public final class HomeImageLoadingListener
  implements ImageLoadingListener
{
  final RecommendHomeFragment fragment;
  /**
   * Every change goes to this stored view, not to the view argument that the loader passes to each
   * callback.
   */
  private ImageView imageView;

  public HomeImageLoadingListener(RecommendHomeFragment fragment, ImageView imageView)
  {
    this.fragment = fragment;
    this.imageView = imageView;
  }

  @Override
  public final void onLoadingCancelled(String imageUri, View view)
  {
  }

  @Override
  public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    // Only the scale type changes here; the grey background set when loading started is not
    // cleared.
    this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  @Override
  public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
    this.imageView.setScaleType(ImageView.ScaleType.CENTER);
    this.imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));
    this.imageView.setImageResource(2130838007);
  }

  @Override
  public final void onLoadingStarted(String imageUri, View view)
  {
    this.imageView.setScaleType(ImageView.ScaleType.CENTER);
    this.imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));
    this.imageView.setImageResource(2130838007);
  }
}
