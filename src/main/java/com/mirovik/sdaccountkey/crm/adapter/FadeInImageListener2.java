/*
 * Image-loading listener that fades a loaded bitmap into its view over 500 ms. The fade runs only
 * the first time a given URI is displayed, tracked in a static list that all instances share.
 * Entries are never removed here.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class FadeInImageListener2 extends SimpleImageLoadingListener {
	
	// URIs already shown once, so the fade-in runs only on the first display
	static final List displayedImages = Collections.synchronizedList(new LinkedList());

	private FadeInImageListener2() {
	}

	/**
	 * The byte argument is ignored; this is the constructor the rest of the package can reach.
	 */
	FadeInImageListener2(byte flag) {
		this();
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			// The view handed in must be an ImageView, or this cast throws ClassCastException.
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedImages.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				displayedImages.add(imageUri);
			}
		}
	}
}
