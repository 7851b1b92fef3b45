package com.baidu.cloudsdk.social.share.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader;

final class ShareDialogImageListener implements AsyncImageLoader.IAsyncImageLoaderListener {
    final ShareContentEditDialog dialog;

    /**
     * The byte parameter of the other constructor is ignored; it only forwards here.
     */
    private ShareDialogImageListener(ShareContentEditDialog localShareContentEditDialog) {
        this.dialog = localShareContentEditDialog;
    }

    ShareDialogImageListener(ShareContentEditDialog localShareContentEditDialog,
            byte paramByte) {
        this(localShareContentEditDialog);
    }

    /**
     * A null bitmap means no image was loaded, so the image view is hidden. Only a
     * real bitmap marks the image as loaded.
     */
    public final void onComplete(Bitmap paramBitmap) {
        if (paramBitmap != null) {
            this.dialog.imageView.setImageBitmap(paramBitmap);
            this.dialog.imageView.setImageLoaded(true);
            return;
        }
        this.dialog.imageView.setVisibility(View.GONE);
    }
}
