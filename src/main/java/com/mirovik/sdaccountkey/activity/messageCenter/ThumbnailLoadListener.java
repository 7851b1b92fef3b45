/*
 * Receives image-loader callbacks for one row's thumbnail and stores the finished bitmap on that
 * row's MsgViewHolder; the cancelled, failed and started callbacks take no action.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class ThumbnailLoadListener implements ImageLoadingListener {
    final MsgListAdapter adapter;
    private MsgViewHolder holder;

    public ThumbnailLoadListener(MsgListAdapter adapter, MsgViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onLoadingCancelled(String s, View view) {
    }

    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
        this.holder.pictureView.setImageBitmap(bitmap);
        // The bitmap and URL are saved beside the image so MsgListAdapter.getView can show this
        // bitmap again without reloading when the same URL is bound.
        this.holder.pictureView.setTag(bitmap);
        this.holder.imageUrl = s;
    }

    @Override
    public final void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @Override
    public final void onLoadingStarted(String s, View view) {
    }
}
