/*
 * Shows a list of image URL strings as image views. Each image is loaded through the shared
 * Universal Image Loader instance with rounded corners and memory and disk caching. A loading
 * drawable is shown while the image loads, for an empty URL, and after a failure.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.mirovik.sdaccountkey.R;

import java.util.List;

public final class ImageAdapter extends BaseAdapter {
    public static final BaseAdapter EMPTY_ADAPTER = null;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private ImageLoadingListener loadingListener = new FadeInImageListener();
    private List imageUrls;
    private Context context;
    int defaultImageRes;
    DisplayImageOptions displayOptions;

    public ImageAdapter(List imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
        TypedArray localTypedArray = context.obtainStyledAttributes(R.styleable.CRM_OS_IMages);
        // Reads the first attribute of the CRM_OS_IMages styleable from the context theme and
        // falls back to 0 when it is unset. The TypedArray has to be recycled after reading.
        this.defaultImageRes = localTypedArray.getResourceId(0, 0);
        localTypedArray.recycle();
        // RoundedBitmapDisplayer(20) rounds the bitmap corners with a 20-pixel radius.
        this.displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.loading).showImageForEmptyUri(R.drawable.loading)
                .showImageOnFail(R.drawable.loading).cacheInMemory().cacheOnDisc().displayer(new RoundedBitmapDisplayer(20)).build();
    }

    @Override
    public final int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.imageUrls.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built for every position instead of reusing convertView. List entries
        // must be Strings for the cast below.
        ImageView localImageView = new ImageView(context);
        this.imageLoader.displayImage((String) this.imageUrls.get(position), localImageView, this.displayOptions, this.loadingListener);
        return localImageView;
    }
}
