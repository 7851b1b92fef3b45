/*
 * Image-loader callback that runs a 500 ms fade on an ImageView when a URI's bitmap finishes
 * loading and that URI is not yet in the static list. The list is shared by every instance and
 * nothing here removes entries, so later loads of the same URI appear without animation.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Fades in each image the first time its URI is displayed.
 */
final class FadeInImageListener extends SimpleImageLoadingListener {
    static final List displayedUris = Collections.synchronizedList(new LinkedList());

    private FadeInImageListener() {
    }

    FadeInImageListener(byte unused) {
        this();
    }

    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // contains is a linear scan over every URI recorded so far.
            boolean firstDisplay = !displayedUris.contains(imageUri) ? true : false;
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUris.add(imageUri);
            }
        }
    }
}
