/*
 * Image loading listener that fades each image in over 500 ms the first time its URI finishes
 * loading, recording shown URIs in a static list.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class LoadedImageListener extends SimpleImageLoadingListener
{

    /**
     * Static and synchronized, so every instance shares one record. Entries are added here and
     * never removed.
     */
    static final List loadedImageUris = Collections.synchronizedList(new LinkedList());


    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        // A failed load records nothing, so a later successful load of the same URI still fades
        // in.
        if(bitmap == null)
        {
            return;
        }
        // The target view must be an ImageView, or the cast throws.
        ImageView imageview = (ImageView)view;
        boolean fadeIn = false;
        // fade in only the first time an image is shown
        fadeIn = loadedImageUris.contains(s);
        // contains true gives false and contains false gives true, so fadeIn ends up true only for
        // a URI not yet in the list.
        fadeIn = fadeIn ? Boolean.valueOf(!fadeIn) : true;
        if(fadeIn == true)
        {
            FadeInBitmapDisplayer.animate(imageview, 500);
            loadedImageUris.add(s);
        }
    }

    private LoadedImageListener()
    {
    }

    /**
     * Package-visible constructor that delegates to the private one. The byte argument is ignored.
     */
    LoadedImageListener(byte b)
    {
        this();
    }

}
