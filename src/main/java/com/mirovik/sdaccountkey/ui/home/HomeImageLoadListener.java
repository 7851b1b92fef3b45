/*
 * Avatar image-load callback: after the superclass step it sets the bitmap at a density-scaled
 * size and hides avatarProgress.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.quararex.whq.android.util.BitmapUtils;

final class HomeImageLoadListener extends com.a.b.e
  {
    protected final void a(String uri, ImageView imageview, Bitmap bitmap, com.a.b.d responseinfo)
    {
      super.a(uri, imageview, bitmap, responseinfo);
      // For example, density 1.5 gives (110 × 1.5) / 1.5 = 110, and density 3.0 gives 220.
      imageview.setImageBitmap(BitmapUtils.resize(bitmap, (int)((110F * homeFragment.mDisplayMetrics.density) / 1.5F)));
      homeFragment.avatarProgress.setVisibility(View.GONE);
    }

    HomeImageLoadListener(TXZHomeFragment homeFragment)
    {
    	super();
    	this.homeFragment = homeFragment;
    }

		final TXZHomeFragment homeFragment;
  }
