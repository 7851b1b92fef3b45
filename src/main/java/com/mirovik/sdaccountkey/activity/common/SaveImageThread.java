package com.mirovik.sdaccountkey.activity.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quararex.whq.android.util.StringUtils;

/**
 * Loads the picture to zoom: the local file (imagePath), else the one at imageUrl, which is kept on disk so that it
 * can be saved; hands it (null when it could not be had) to the progress handler.
 */
final class SaveImageThread extends Thread {
    private static final DisplayImageOptions KEEP_ON_DISK = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
    final ImageZoomDialog dialog;
    final SaveImageProgress progress;

    SaveImageThread(ImageZoomDialog dialog, SaveImageProgress progress) {
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            if (!StringUtils.isEmpty(dialog.imagePath)) {
                bitmap = BitmapFactory.decodeFile(dialog.imagePath);
            } else if (!StringUtils.isEmpty(dialog.imageUrl)) {
                bitmap = dialog.imageLoader.loadImageSync(dialog.imageUrl, KEEP_ON_DISK);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        progress.obtainMessage(0, bitmap).sendToTarget();
    }
}
