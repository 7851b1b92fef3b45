/*
 * Caches the ImageView of one grid cell so ImageGridAdapter can refill a recycled cell from its
 * tag.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.ImageView;

final class ImageViewHolder {

   ImageView imageView;

   final BaseInputRichTextActivity activity;
   
   ImageViewHolder(BaseInputRichTextActivity activity) {
	   this.activity = activity;
   }
}
