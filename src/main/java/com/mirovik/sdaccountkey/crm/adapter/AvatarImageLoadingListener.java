/*
 * Rounds a loaded bitmap with corner radius 160 into its ImageView after the superclass handling,
 * then makes that view open the image on tap. CrmMessageAdapter passes it when it loads the avatar
 * for a newly inflated message row.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quararex.whq.android.util.BitmapUtils;

final class AvatarImageLoadingListener extends com.a.b.e {
	
	final CrmMessageAdapter adapter;
	
	AvatarImageLoadingListener(CrmMessageAdapter adapter){
		this.adapter = adapter;
	}

		
	@Override
	protected final void a(
	       String imageUri, ImageView view,
	       Bitmap loadedImage, com.a.b.d status) {
		super.a(imageUri, view, loadedImage, status);
		view.setImageBitmap(BitmapUtils.toRoundCorner(loadedImage, 160.0F));
		// The URI given here is the one opened on tap, with every "_thumb" removed by
		// AvatarImageOpenClickListener.
		view.setOnClickListener(new AvatarImageOpenClickListener(this, imageUri));
	}

}
