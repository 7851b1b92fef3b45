/*
 * Downscales the chosen image on a worker thread and saves it, together with a blurred copy,
 * through the activity. It then hides the activity's dialog on the UI thread.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mirovik.sdaccountkey.util.bitmap.BitmapBlur;

final class ImageCompressThread extends Thread {

    ImageCompressThread(GaskGiveBenefitsActivity gaskgivebenefitsactivity, String s) {
        super();
        activity = gaskgivebenefitsactivity;
        path = s;
    }
    
    @Override
    public final void run() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (Math.max(options.outWidth, options.outHeight) > 1280F) {
            int iSquareLength = Math.max(options.outWidth,
                    options.outHeight);
            // A 3000 by 2000 image gives ceil(3000 / 1280) = 3; images no longer than 1280 on
            // their longer side decode at full size.
            options.inSampleSize = (int) Math.ceil(iSquareLength / 1280F);
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If decoding fails, nothing is saved, the image is not marked ready, and this thread does
        // not hide the dialog.
        if (bitmap == null) {
            return;
        }
        // Runs off the UI thread in this order: downscaled image saved over the source path,
        // blurred copy saved, then the images are marked ready to send.
        activity.saveBitmap(bitmap, path);
        bitmap = BitmapBlur.blur(bitmap);
        activity.saveBitmap(bitmap, GaskGiveBenefitsActivity.blurredImagePath);
        GaskGiveBenefitsActivity.markImageReady(activity);
        activity.runOnUiThread(new CompressDoneRunnable(this));
    }
    final String path;
    final GaskGiveBenefitsActivity activity;
}
